/*
 * Declares record, close and preview, each of which returns at once without effect.
 */
package proMotion.org;

public class CapturedController{
	
	public void record(){
	}
	public void close(){
	}
	public void preview(){
	}
	

	
}
