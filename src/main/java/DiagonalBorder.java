/*
 * Draws a shaded border as stacked one-pixel lines, each offset one pixel diagonally from the last
 * and given the next gradient color. The constructor builds the gradient and zeroes the insets
 * that style leaves unpainted. paint uses the remaining insets to find the inner edges and steps
 * outward from them.
 */
import javax.microedition.lcdui.Graphics;

/**
 * A border drawn with lines shaded from one color to another,
 * on the sides selected by the style.
 */
public class DiagonalBorder extends Border {
    /**
     * One color per line, read by paint's loop counter from the innermost line outward.
     */
    private int[] colors;
    private int style;
     private int size; // Thickness of the border

    
    public DiagonalBorder(int baseColor, int destColor, int borderThickness, int borderThicknessMaxMargin, int style) {
        super(borderThickness, borderThickness, borderThickness, borderThickness);
           
        this.style = style;

        this.colors = Drawing.gradientColors(baseColor, destColor, borderThickness);
                
        this.size = borderThickness;
        
        // Style 0 keeps the right and bottom insets, 1 right and top, 2 left and bottom, 3 left
        // and top; 4 and any other value keep all four.
        switch (style)
		{
		case 0:
			this.left = 0;
			this.top = 0;
			break;
		case 1:
			this.left = 0;
			this.bottom = 0;
			break;
		case 2:
			this.right = 0;
			this.top = 0;
			break;
		case 3:
			this.right = 0;
			this.bottom = 0;
			break;
		}
    }

    public void paint(int x, int y, int width, int height, Graphics g) {
        // width and height become the right and bottom edges
        width += x - this.right;
        height += y - this.bottom;

        x += -1+this.left;
        y += -1+this.top;

        for (int i=0; i<size; i++)
        {   
            int color = this.colors[i];
            switch (this.style)
            {
                case 0:
                {
                    Drawing.drawLine(color, width + i, y+i, width+i, height+i, g);
                    Drawing.drawLine(color, x + i, height+i, width + i, height+i, g);

                    break;

                }
                case 1:
                {
                    Drawing.drawLine(color, width + i, y-i, width+i, height-i, g);
                    Drawing.drawLine(color, x + i, y-i, width+i, y-i, g);
                    break;
                }

                case 2:
                {  

                    Drawing.drawLine(color, x - i, y+i, x-i, height+i, g);
                    Drawing.drawLine(color, x - i, height+i, width-i, height+i, g);
                    break;
                }
                case 3:
                {
                    Drawing.drawLine(color, x -i, y-i, x-i, height-i, g);
                    Drawing.drawLine(color, x -i, y-i, width-i, y-i, g);
                    break;
                }
                
                case 4:
                {
                    Drawing.drawLine(color, x - i, y+1+i, x - i, height-i, g);
                    Drawing.drawLine(color, width+1+i, y+1+i, width + i, height-i, g);

                    Drawing.drawLine(color, x+1+i, height+i, width - i, height+i, g);
                    Drawing.drawLine(color, x+1+i, y-i, width - i, y-i, g);
                    break;
                }
            }

        }
     
    }

    /**
     * size stays 0 here, so paint's loop draws nothing and colors is never read.
     */
    public DiagonalBorder() {
    }
}
