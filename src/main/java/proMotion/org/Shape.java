package proMotion.org;

import java.awt.Graphics;
import java.io.Serializable;

/**
 * Base of every drawing shape: a start point (x1,y1), an end point (x2,y2) and the bounds that
 * find reads. Shapes are Serializable because drawings are saved beside the movie.
 */
public abstract class Shape implements Serializable {

	private int x1, y1, x2, y2;
	protected int top, bottom, left, right;

	public abstract void draw(Graphics g);

	public abstract boolean find(int x, int y);

	public abstract void move(int x, int y);

	/**
	 * Sets the bounds from the two points, whichever way the mouse was dragged.
	 */
	public void updateBounds() {
		top = Math.min(y1, y2);
		bottom = Math.max(y1, y2);
		left = Math.min(x1, x2);
		right = Math.max(x1, x2);
	}

	public int getX1() {
		return x1;
	}

	public void setX1(int x1) {
		this.x1 = x1;
	}

	public int getY1() {
		return y1;
	}

	public void setY1(int y1) {
		this.y1 = y1;
	}

	public int getX2() {
		return x2;
	}

	public void setX2(int x2) {
		this.x2 = x2;
	}

	public int getY2() {
		return y2;
	}

	public void setY2(int y2) {
		this.y2 = y2;
	}
}
