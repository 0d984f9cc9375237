package proMotion.org;

import java.awt.FontMetrics;
import java.awt.Graphics;

public class Text extends Shape {

    private String text;

    /**
     * The text's baseline starts at (x1,y1); the bounds that find reads are taken from the font
     * it is drawn in.
     */
    @Override
    public void draw(Graphics g) {
        FontMetrics metrics = g.getFontMetrics();
        left = getX1();
        right = getX1() + metrics.stringWidth(getText());
        top = getY1() - metrics.getAscent();
        bottom = getY1() + metrics.getDescent();
        g.drawString(getText(), getX1(), getY1());
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean find(int x, int y) { // override
        if (x >= left && x <= right && y >= top && y <= bottom) {
            return true;
        }
        return false;
    }

    @Override
    public void move(int x, int y) { // override
        setX1(x);
        setY1(y);
    }
}
