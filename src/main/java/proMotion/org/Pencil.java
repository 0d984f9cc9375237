/*
 * A freehand stroke kept as an ordered point list and drawn as 2-pixel segments between
 * consecutive points, so nothing shows until two points exist. find hits when the pointer lies
 * within 5 pixels on both axes of any stored point. move shifts the whole stroke by 3 pixels per
 * call on each axis toward the given position, judged against the first point, so carrying it far
 * takes many mouse moves.
 */
package proMotion.org;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.ArrayList;

public class Pencil extends Shape
{
	private ArrayList points = null;
	/**
	 * Scratch points reused by draw, find and move.
	 */
	private Point firstPoint = new Point();
	private Point secondPoint = new Point();

	public Pencil()
	{
		points = new ArrayList();
	}

	public void draw(Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g;
		
		g2.setStroke(new BasicStroke(2.0f));	
		
		for(int i=1; i<points.size();i++)
		{
			firstPoint = (Point)points.get(i-1);
			secondPoint = (Point)points.get(i);
			g2.drawLine((int) firstPoint.getX(),(int) firstPoint.getY(),(int) secondPoint.getX(),(int) secondPoint.getY());
		}
	}

	public void add(int x, int y)
	{
		Point point = new Point();
		point.x=x;
		point.y=y;
		points.add(point);
	}

	public boolean find(int findX, int findY)
	{
		for(int i=0; i<points.size(); i++)
		{
			firstPoint = (Point)points.get(i);
			if(findX>=firstPoint.getX()-5&&findX<=firstPoint.getX()+5 && findY>=firstPoint.getY()-5 && findY<=firstPoint.getY()+5)
				return true;
		}

		return false;
	}
	
	public void move(int newX, int newY)
	{
		firstPoint = (Point)points.get(0);

		// e.g. first point (100,50) and target (90,80) give a shift of (-3,+3); an equal
		// coordinate counts as not greater and moves by -3.
		newX = (newX > firstPoint.x)?3:-3;
		newY = (newY > firstPoint.y)?3:-3;
	
		for(int i=0; i<points.size(); i++)
		{
			firstPoint = (Point)points.get(i);
			firstPoint.translate(newX, newY);
			points.set(i, firstPoint);
		}
	}
}
