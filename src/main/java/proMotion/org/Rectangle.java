package proMotion.org;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Found and moved like Line; drawn as the box between the two points.
 */
public class Rectangle extends Line {

	/**
	 * Drawn from the bounds, so a drag up or to the left draws the same box.
	 */
	public void draw(Graphics g) {
		updateBounds();
		Graphics2D g2 = (Graphics2D) g;
		g2.setStroke(new BasicStroke(2));
		g2.drawRect(left, top, right - left, bottom - top);
	}
}
