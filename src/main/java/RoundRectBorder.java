import javax.microedition.lcdui.Graphics;

/**
 * A line border with rounded corners.
 */
public class RoundRectBorder extends Border {
    protected int color;
    private int arcWidth;
    private int arcHeight;
    
    /**
     * Create a line border of the specified bevel thickness number
     * @param color The color used for the border.
     * @param thickness Thickness meassured in pixel
     */
    public RoundRectBorder(int color, int thickness, int arcWidth, int arcHeight) {
        super(thickness, thickness, thickness, thickness);
        this.color = color;
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
    }
    
    public void paint(int x, int y, int width, int height, Graphics g) {
        g.setColor(this.color);

        // drawRoundRect covers width+1 by height+1 pixels, so without this the outline would spill
        // one pixel past the area.
        width--;
        height--;
        g.drawRoundRect(x, y, width, height, this.arcWidth, this.arcHeight);
        // Inner rings from left-1 down to 1 give a thickness of left. Only left is used, whatever
        // the other insets are.
        for(int i=this.left-1 ; i>0 ; i--) {
            g.drawRoundRect(x+i, y+i, width-i*2, height-i*2, this.arcWidth, this.arcHeight);
        }
    }

    public RoundRectBorder() {
    }
}
