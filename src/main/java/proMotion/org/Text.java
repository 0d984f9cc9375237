package proMotion.org;

import java.awt.Graphics;

public class Text extends Shape {

    private String text;

    @Override
    public void draw(Graphics g) {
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
        int size = getText().length();
        if (x >= getX1() && x <= getX1() + size) {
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
