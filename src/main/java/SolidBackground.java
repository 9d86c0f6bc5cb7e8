/*
 * Asks its LookupInt for the colour at every paint, then fills exactly the rectangle it is given.
 */
import javax.microedition.lcdui.Graphics;

/**
 * Fills the whole area with one colour.
 */
public class SolidBackground extends Decoration {
    private final LookupInt color;

    public SolidBackground(LookupInt color) {
        this.color = color;
    }

    public void paint(int x, int y, int width, int height, Graphics g) {
        g.setColor(color.resolve());
        g.fillRect(x, y, width, height);
    }
}
