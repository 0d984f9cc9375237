/*
 * Draws a two-pixel segment between its endpoints and moves it by translating both ends,
 * refreshing the inherited bounds each time.
 */
package proMotion.org;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class Angle extends Shape{

	public void draw(Graphics g) {
		 updateBounds();
		 Graphics2D g2 = (Graphics2D) g;
		 g2.setStroke(new BasicStroke(2));
		 g2.drawLine(getX1(), getY1(), getX2(), getY2());
	}

	/**
	 * Inclusive box test: for a segment (0,0)-(10,10), the point (10,0) also counts as a hit.
	 */
	public boolean find(int x, int y) {
		if (y< top || y >bottom)
			return false;
		if( x< left || x>right)
			return false;
		return true;
	}

	public void move(int x, int y) {
		 int w = getX2() - getX1();
		 int h = getY2() - getY1();
		 setX1(x);
		 setY1(y);
		 setX2(x+w);
		 setY2(y+h);
		 updateBounds();		
	}
}
