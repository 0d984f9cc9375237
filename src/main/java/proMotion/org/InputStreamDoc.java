package proMotion.org;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.attribute.DocAttributeSet;

/**
 * A print document that hands the printer the bytes of a file in the given flavor.
 */
public class InputStreamDoc implements Doc {

	private String fileName;
	private DocFlavor docFlavor;
	private InputStream stream;

	public InputStreamDoc(String fileName, DocFlavor flavor) {
		this.fileName = fileName;
		this.docFlavor = flavor;
	}

	public DocFlavor getDocFlavor() {
		return docFlavor;
	}

	public Object getPrintData() throws IOException {
		return getStreamForBytes();
	}

	public DocAttributeSet getAttributes() {
		return null;
	}

	public Reader getReaderForText() throws IOException {
		return null;
	}

	/**
	 * The file is opened on the first request, and later requests get the same stream.
	 */
	public InputStream getStreamForBytes() throws IOException {
		synchronized (this) {
			if (stream == null) {
				stream = new FileInputStream(fileName);
			}
			return stream;
		}
	}
}
