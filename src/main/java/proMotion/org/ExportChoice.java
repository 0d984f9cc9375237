/*
 * Holds an extension plus, depending on the constructor, a subtype number or a string value;
 * toString returns only the extension.
 */
package proMotion.org;

public class ExportChoice {
	String extention;
	String value;
	int subtype;
	
	public ExportChoice(String extention, int subtype){
		this.extention=extention;
		this.subtype=subtype;
	}
	public ExportChoice(String extention,String value){
		this.extention=extention;
		this.value=value;
	}
	
	
	public String toString(){
		return extention;
	}

}
