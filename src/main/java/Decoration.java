import javax.microedition.lcdui.Graphics;

/**
 * Something drawn behind an item, such as a colour or an image.
 */
public abstract class Decoration {
    public abstract void paint(int x, int y, int width, int height, Graphics g);

    /**
     * Drops whatever the decoration has loaded; it is loaded again when next painted.
     */
    public void releaseResources() {
    }
}
