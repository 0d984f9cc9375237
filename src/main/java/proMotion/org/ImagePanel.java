package proMotion.org;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * The product picture of the About dialog and the splash screen, drawn to fill the panel.
 */
public class ImagePanel extends JPanel {

	private java.awt.Image image = new ImageIcon(getClass().getClassLoader().getResource("proMotion/org/icon/Swingloft.png")).getImage();

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
	}
}
