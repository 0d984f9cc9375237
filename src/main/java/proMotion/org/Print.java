/*
 * Prints an image file as JPEG data on US Letter paper, one copy, through the first print service
 * that accepts that flavor and those attributes; a missing printer or a failed job is reported in
 * a message dialog instead of to the caller.
 */
package proMotion.org;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.MediaSizeName;
import javax.swing.JOptionPane;

public class Print {

	public void printImage(String fileName) {

		DocFlavor flavor = DocFlavor.INPUT_STREAM.JPEG;

		PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
		aset.add(MediaSizeName.NA_LETTER);
		aset.add(new Copies(1));

		// The lookup filters on both flavor and attributes, so a printer without JPEG input or
		// Letter media is left out.
		PrintService[] pservices = PrintServiceLookup.lookupPrintServices(flavor, aset);
		if (pservices.length > 0) {
			DocPrintJob printJob = pservices[0].createPrintJob();
			Doc doc = new InputStreamDoc(fileName, flavor);
			try {
				printJob.print(doc, aset);
			} catch (PrintException e) {
				System.err.println(e);
				JOptionPane.showMessageDialog(null, "Printing failed: " + e.getMessage());
			}
		} else {
			JOptionPane.showMessageDialog(null, "No Suitable Printer Found");
		}
	}
}
