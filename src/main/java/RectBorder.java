import javax.microedition.lcdui.Graphics;

/**
 * A simple rectangular line border.
 */
public class RectBorder extends Border {
    protected int color;
    
    /**
     * Create a line border of the specified bevel thickness number
     * @param color The color used for the border.
     * @param thickness Thickness meassured in pixel
     */
    public RectBorder(int color, int thickness) {
        super(thickness, thickness, thickness, thickness);
        this.color = color;
    }
    
    public void paint(int x, int y, int width, int height, Graphics g) {
        // drawRect covers width+1 by height+1 pixels, so each size is reduced by one to stay
        // inside the area.
        width--;
        height--;
        g.setColor(this.color);
        g.drawRect(x, y, width, height);

        if (this.left>1) {
            for(int i=this.left-1 ; i>0 ; i--) {
                // i << 1 is 2*i, so each ring is inset by i on every side.
                g.drawRect(x+i, y+i, width-(i << 1), height-(i << 1));
            }
        }
    }

    public RectBorder() {
    }
}
