import javax.microedition.lcdui.Graphics;

/**
 * A border drawn around an item; the insets say how much room each side takes.
 */
public abstract class Border {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Border() {
    }

    public Border(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public abstract void paint(int x, int y, int width, int height, Graphics g);
}
