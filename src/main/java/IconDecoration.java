/*
 * Draws an image placed at an lcdui anchor inside a rectangle. The image is loaded through
 * StyleSheet.loadImage on the first paint and kept until releaseResources clears it, after which
 * the next paint loads it again.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws an image at an lcdui anchor inside the area, moved by the offsets. The image is loaded
 * through the StyleSheet cache when first painted.
 */
public class IconDecoration extends Decoration {
    private final String imagePath;
    private final int anchor;
    private final int xOffset;
    private final int yOffset;
    private Image image;

    public IconDecoration(int color, String imagePath, int anchor, int xOffset, int yOffset) {
        this.imagePath = imagePath;
        this.anchor = anchor;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public void paint(int x, int y, int width, int height, Graphics g) {
        // A failed load leaves image null, so this paint draws nothing and the next paint tries
        // the load again.
        if (image == null) {
            try {
                image = StyleSheet.loadImage(imagePath, this, true);
            } catch (IOException e) {
                System.out.println("Caught IOException: " + imagePath + " " + e.toString());
                return;
            }
        }
        // Moves the point to the anchor's spot in the area so that drawImage's own anchoring lines
        // up: x 10, width 100 and HCENTER give 60, and the image is centred there.
        if ((anchor & Graphics.HCENTER) != 0) {
            x += width / 2;
        } else if ((anchor & Graphics.RIGHT) != 0) {
            x += width;
        }
        if ((anchor & Graphics.VCENTER) != 0) {
            y += height / 2;
        } else if ((anchor & Graphics.BOTTOM) != 0) {
            y += height;
        }
        g.drawImage(image, x + xOffset, y + yOffset, anchor);
    }

    public void releaseResources() {
        image = null;
    }
}
