/*
 * A shape built from clicked points, shown as small squares until it is marked complete, after
 * which each neighbouring pair is joined by a quadratic curve bowed to one side. Points are added
 * one at a time with add, find hit-tests against the points, and move shifts all of them together
 * by a fixed step.
 */
package proMotion.org;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.QuadCurve2D;
import java.util.ArrayList;

public class SPLine extends Shape {

    private ArrayList points = null;
    private boolean complete;
    /**
     * Distance in pixels from each segment's midpoint to its curve's control point; larger values
     * bow the curves further.
     */
    private int offset = 30;

    public SPLine() {
        points = new ArrayList();
        setComplete(false);
    }

    @Override
    public void draw(Graphics g) {

        // draw the line
        Graphics2D g2 = (Graphics2D) g;
        g2.setStroke(new BasicStroke(2.0f));

        QuadCurve2D.Double curve = new QuadCurve2D.Double();
        Point p1 = new Point(); // start point
        Point p2 = new Point(); // end point
        Point c = new Point(); // control point

        // draw reference points
        Point p;
        for (int i = 0; i < points.size(); i++) {
            p = (Point) points.get(i);
            g2.drawRect((int) p.getX(), (int) p.getY(), 3, 3);
        }
        // draw smoothed polyline
        if (isComplete()) {
            // With fewer than two points no curve is drawn.
            for (int i = 0; i < points.size() - 1; i++) {
                p1 = (Point) points.get(i);
                p2 = (Point) points.get(i + 1);
                c = getControlPoint(p1, p2);
                curve.setCurve(p1, c, p2);
                g2.draw(curve);

            }
        }

    }

    public void add(int x, int y) {
        Point point = new Point();
        point.x = x;
        point.y = y;
        points.add(point);
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean c) {
        complete = c;
    }

    /**
     * Example: p1 (0,0) and p2 (100,0) give theta 0 and distance 100, so the midpoint is (50,0);
     * subtracting pi/2 turns a quarter turn and puts the control point at (50,-30), which on
     * screen is above the segment.
     */
    private Point getControlPoint(Point p1, Point p2) {
        Point p = new Point();
        double dy = p2.y - p1.y;
        double dx = p2.x - p1.x;
        double theta = Math.atan2(dy, dx);
        double distance = p1.distance(p2);

        // mid point
        Point mp = new Point();
        mp.x = (int) (p1.x + (distance / 2) * Math.cos(theta));
        mp.y = (int) (p1.y + (distance / 2) * Math.sin(theta));

        p.x = (int) (mp.x + offset * Math.cos(theta - (Math.PI / 2)));
        p.y = (int) (mp.y + offset * Math.sin(theta - (Math.PI / 2)));

        return p;
    }

    @Override
    public boolean find(int x, int y) { // override
        Point p = new Point();
        for (int i = 0; i < points.size(); i++) {
            p = (Point) points.get(i);
            // Each point's hit box is the 6 by 6 square running down and right from the point;
            // point (10,10) matches (15,15) but not (16,10).
            if (x >= p.getX() && x <= p.getX() + 5 && y >= p.getY() && y <= p.getY() + 5) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void move(int x, int y) { // override
        // step every point 3 pixels towards the mouse position, relative to the first point
        Point p = new Point();
        // Needs at least one point, since an empty shape throws IndexOutOfBoundsException here; an
        // equal coordinate is not greater, so its step is -3.
        p = (Point) points.get(0);
        x = (x > (p.x)) ? 3 : -3;
        y = (y > (p.y)) ? 3 : -3;
        for (int i = 0; i < points.size(); i++) {
            p = (Point) points.get(i);
            p.translate(x, y);
            points.set(i, p);
        }
    }
}
