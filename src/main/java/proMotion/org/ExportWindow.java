/*
 * A 400 by 400 internal frame titled Export Wizard, with a border layout, shown as soon as it is
 * constructed.
 */
package proMotion.org;

import java.awt.BorderLayout;

import javax.swing.JInternalFrame;

public class ExportWindow extends JInternalFrame {
	
	public ExportWindow(){
		this.getContentPane().setLayout(new BorderLayout());
		this.setTitle("Export Wizard");
		this.setSize(400,400);
		this.setVisible(true);
	}

}
