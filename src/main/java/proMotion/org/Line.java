/*
 * Draws a two-pixel segment and hit-tests against the inherited top, bottom, left and right
 * bounds, which draw and move refresh through updateBounds.
 */
package proMotion.org;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class Line extends Shape{


	public void draw(Graphics g) {
		 updateBounds();
		 Graphics2D g2 = (Graphics2D) g;
		 g2.setStroke(new BasicStroke(2));
		 g2.drawLine(getX1(), getY1(), getX2(), getY2());
	}

	@Override
	public boolean find(int x, int y) {
		if (y< top || y >bottom)
			return false;
		if( x< left || x>right)
			return false;
		return true;
	}

	public void move(int x, int y) {
		 // The offset is kept: (0,0)-(5,3) moved to (10,10) becomes (10,10)-(15,13).
		 int w = getX2() - getX1();
		 int h = getY2() - getY1();
		 setX1(x);
		 setY1(y);
		 setX2(x+w);
		 setY2(y+h);
		 updateBounds();		
	}
	

}
