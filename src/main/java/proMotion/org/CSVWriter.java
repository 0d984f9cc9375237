/*
 * Constructing it writes one comma-separated record to a fixed file path: a literal token, then
 * four MD5.getMD5Value results, with no trailing newline; an IOException is only printed.
 */
package proMotion.org;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CSVWriter {
	
	public  CSVWriter(){
		String s="";
		try{
		PrintWriter pw = new PrintWriter(new FileWriter("c:\\License.dat"));
		s="i/nluztwpls6";
		pw.print(s+",");
		s=MD5.getMD5Value("LICENSE_KEY_PLACEHOLDER");
		pw.print(s+",");
		s=MD5.getMD5Value("play");
		pw.print(s+",");
		s=MD5.getMD5Value("speed");
		pw.print(s+",");
		s=MD5.getMD5Value("frame");
		pw.print(s);
		
		pw.close();
		}
		
		catch(IOException ex){
			ex.printStackTrace();
		}
		
	
		
	}

}
