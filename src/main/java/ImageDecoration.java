/**
 * An image decoration with a drawing mode; it is drawn as an IconDecoration is.
 */
public class ImageDecoration extends IconDecoration {
    public ImageDecoration(int color, String imagePath, int mode, int anchor, int xOffset, int yOffset) {
        super(color, imagePath, anchor, xOffset, yOffset);
    }
}
