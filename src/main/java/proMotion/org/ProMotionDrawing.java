package proMotion.org;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A movie's drawing as saved beside it: the shapes, their color and the frame size they were
 * drawn at.
 */
public class ProMotionDrawing implements Serializable {

	private ArrayList shapes;
	private Color color;
	private int width;
	private int height;

	public ArrayList getShapes() {
		return shapes;
	}

	public void setShapes(ArrayList shapes) {
		this.shapes = shapes;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
