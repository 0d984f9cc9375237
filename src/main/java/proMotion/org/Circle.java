package proMotion.org;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Found and moved like Line; drawn as the ellipse between the two points.
 */
public class Circle extends Line {

	/**
	 * Drawn from the bounds, so a drag up or to the left draws the same ellipse.
	 */
	public void draw(Graphics g) {
		updateBounds();
		Graphics2D g2 = (Graphics2D) g;
		g2.setStroke(new BasicStroke(2));
		g2.drawOval(left, top, right - left, bottom - top);
	}
}
