package proMotion.org;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import quicktime.QTException;
import quicktime.io.QTFile;
import quicktime.qd.Pict;
import quicktime.std.StdQTException;
import quicktime.std.image.GraphicsExporter;

/**
 * The canvas and both sizes must be set before exporting.
 */
public class Image{
	private MovieCanvas movieCanvas=null;
	private int width;
	private int height;
	/**
	 * <p>
	 *  Exports a frame in JPEG format and draws the canvas shapes onto it.
	 */
	
	
	public String exportImage(Pict pict){
		//Create file chooser
		final JFileChooser fc = new JFileChooser();
		// The chosen path with .jpg appended is returned once the frame is written and the shapes
		// drawn on it; a cancelled dialog or a QuickTime error returns null.
		String path = null;
		try{
			//Create graphics exporter object
			GraphicsExporter ge = new GraphicsExporter(1246774599);
			//set input object
			ge.setInputPicture(pict);
			//Show dialog
			int returnVal = fc.showSaveDialog(null);
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				//get the file
				QTFile qtf = new QTFile(fc.getSelectedFile().getPath() + ".jpg" );
				// get its name and path and send it to the exporter
				ge.setOutputFile(qtf);
				ge.requestSettings();
				ge.doExport();
				drawOnImage(qtf.getPath());
				path = qtf.getPath();
				// Show information
				JOptionPane.showMessageDialog(null,
						"File Saved On "
								+ fc.getCurrentDirectory().getPath());
			}
		}
		catch(StdQTException ex){
			
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, "The image could not be saved: " + ex.getMessage());
		}catch(QTException ex){
			
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, "The image could not be saved: " + ex.getMessage());
		}
		
		return path;
	
	}
	/**
	 * Rescales the saved JPEG, paints every canvas shape over it and overwrites the same file.
	 */
	public void drawOnImage(String path){
		try{
			
			// The frame's title bar and borders are left out: 640x480 gives a 630x450 image.
			int height=this.height-30;
			int width=this.width-10;
			BufferedImage img = new BufferedImage ( width,height,BufferedImage.TYPE_INT_RGB);
			BufferedImage image = ImageIO.read(new File(path));
			Graphics g = img.getGraphics();
			
			g.drawImage(image, 0, 0,width,height,null);
			
			// Elements are cast to Shape, so any other element type throws ClassCastException.
			ArrayList shapes = movieCanvas.getShapes();
			Shape shape = null;

			// Every shape is drawn in the canvas's single current color.
			g.setColor(movieCanvas.getColor());
			for (int i = 0; i < shapes.size(); i++) {
				shape = (Shape) shapes.get(i);
				shape.draw(g);
			}
			 File outputfile = new File(path);
				 ImageIO.write(img, "jpg", outputfile);
			
			
		}
		catch(IOException ex){
			ex.printStackTrace();
		}
	}
	public MovieCanvas getMovieCanvas() {
		return movieCanvas;
	}
	public void setMovieCanvas(MovieCanvas movieCanvas) {
		this.movieCanvas = movieCanvas;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	

}
