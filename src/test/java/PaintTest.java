/*
 * Paints borders, backgrounds, an icon decoration and NamedItems onto new lcdui Images, then reads
 * the result back with getRGB. Each check looks at single pixels or counts pixels of one colour
 * along a row. Host.midlet() runs once before any test, so the named styles and
 * StyleSheet.currentForm that NamedItem uses are already set up. Colours are compared as 24-bit
 * RGB, and an untouched pixel of a new Image is expected to read as white.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Borders, backgrounds and NamedItems painted on an lcdui Image, read back pixel by pixel.
 */
public class PaintTest {
    static final int WHITE = 0xffffff;
    static final int RED = 0xff0000;

    @BeforeClass
    public static void host() throws Exception {
        Host.midlet();
    }

    static int at(Image image, int x, int y) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        // getRGB gives ARGB, so the alpha byte is masked off to compare against plain 0xRRGGBB
        // constants such as RED.
        return pixel[0] & 0xffffff;
    }

    /** How many pixels of the given colour lie on row y, from x = 4 to 39. */
    static int count(Image image, int y, int color) {
        int n = 0;
        for (int x = 4; x < 40; x++) {
            n += at(image, x, y) == color ? 1 : 0;
        }
        return n;
    }

    /**
     * Each border gets a fresh 20 by 20 image, so coordinates 0 to 19 are valid and nothing from
     * an earlier paint remains.
     */
    static Image paint(Border border) {
        Image image = Image.createImage(20, 20);
        border.paint(0, 0, 20, 20, image.getGraphics());
        return image;
    }

    @Test
    public void rectBorderDrawsOneRingPerPixelOfThickness() {
        // Thickness 3 means rings at insets 0, 1 and 2, so on row 10 the columns 0-2 and 17-19 are
        // red, while inset 3 (x = 3 and x = 16) stays white.
        Image image = paint(new RectBorder(RED, 3));
        for (int i = 0; i < 3; i++) {
            assertEquals(RED, at(image, i, 10));
            assertEquals(RED, at(image, 19 - i, 10));
            assertEquals(RED, at(image, 10, i));
            assertEquals(RED, at(image, 10, 19 - i));
        }
        assertEquals(WHITE, at(image, 3, 10));
        assertEquals(WHITE, at(image, 16, 10));
    }

    @Test
    public void roundRectBorderRoundsItsCorners() {
        // A thickness of 2 colours rows 0 and 1 at the middle of the top edge but not row 2. The
        // 10 by 10 arcs keep the corner pixel (0,0) outside the outline.
        Image image = paint(new RoundRectBorder(RED, 2, 10, 10));
        assertEquals(RED, at(image, 10, 0));
        assertEquals(RED, at(image, 10, 1));
        assertEquals(RED, at(image, 19, 10));
        assertEquals(WHITE, at(image, 10, 2));
        assertEquals(WHITE, at(image, 0, 0));
    }

    /**
     * Which sides each style draws (left, top, right, bottom); the inner line has the base
     * colour, the outer one the next step towards the destination colour.
     */
    @Test
    public void diagonalBorderDrawsTheSidesOfItsStyle() {
        // One row per style 0 to 4; the columns are left, top, right and bottom, matching the
        // order of the samples in outer.
        boolean[][] sides = {
            {false, false, true, true},
            {false, true, true, false},
            {true, false, false, true},
            {true, true, false, false},
            {true, true, true, true},
        };
        for (int style = 0; style < sides.length; style++) {
            Image image = paint(new DiagonalBorder(RED, 0x0000ff, 2, 1, style));
            // Takes the outermost pixel near the middle of each side; any colour other than white
            // counts as that side being drawn.
            int[] outer = {at(image, 0, 10), at(image, 10, 0), at(image, 19, 8), at(image, 10, 19)};
            for (int side = 0; side < 4; side++) {
                assertEquals("style " + style + " side " + side, sides[style][side], outer[side] != WHITE);
            }
        }
        Image bottomLeft = paint(new DiagonalBorder(RED, 0x0000ff, 2, 1, 2));
        // Style 2 draws the bottom side. The outer line at y = 19 holds the blended step 0x80007f
        // from red towards blue, and the inner line at y = 18 holds the base red.
        assertEquals(0x80007f, at(bottomLeft, 10, 19));
        assertEquals(RED, at(bottomLeft, 10, 18));
    }

    @Test
    public void backgroundsFillTheAreaOrDrawTheirImageAtTheAnchor() {
        Image image = Image.createImage(20, 20);
        // Origin (2,2) with width and height 5 covers x and y from 2 to 6, so (6,6) is the last
        // filled pixel and (7,7) lies just outside.
        new SolidBackground(new LookupInt(0x00ff00, false)).paint(2, 2, 5, 5, image.getGraphics());
        assertEquals(0x00ff00, at(image, 6, 6));
        assertEquals(WHITE, at(image, 7, 7));

        image = Image.createImage(20, 20);
        // HCENTER|VCENTER anchors the image at the centre of the 20 by 20 area, shifted by the
        // offsets 1 and -2. The expected red and white pixels follow from that anchor and from the
        // content of /dot.png.
        new IconDecoration(0, "/dot.png", Graphics.HCENTER | Graphics.VCENTER, 1, -2).paint(0, 0, 20, 20, image.getGraphics());
        assertEquals(RED, at(image, 10, 7));
        assertEquals(RED, at(image, 11, 8));
        assertEquals(WHITE, at(image, 9, 8));
        assertEquals(WHITE, at(image, 11, 9));
    }

    @Test
    public void aNamedItemIsDrawnInItsOwnColoursOverItsScreensStyle() {
        // The entry's parent is the screen, so the entry's drawing starts from malert's background
        // and border before its own menuitem colours.
        NamedItem screen = new NamedItem("form", "malert", "", null);
        NamedItem entry = new NamedItem("entry", "menuitem", "MMMM", screen);
        Image image = Image.createImage(60, 30);
        entry.paint(image.getGraphics(), 60, 30);
        // malert's background with its diagonal border, then menuitem's white ring, white text
        assertEquals(WHITE, at(image, 0, 0));
        assertEquals(0x132834, at(image, 30, 28));
        assertTrue(count(image, 12, WHITE) > 0);

        NamedItem plain = new NamedItem("entry", "nosuchstyle", "MMMM", null);
        image = Image.createImage(60, 30);
        plain.paint(image.getGraphics(), 60, 30);
        // With a style name that matches nothing, the text is expected in black (0), with some of
        // it crossing row 12.
        assertTrue(count(image, 12, 0) > 0);

        // a text wider than the screen is broken into lines, each drawn below the one before
        int width = StyleSheet.currentForm.getWidth();
        String words = "MMMM";
        // Adds words until the text is wider than the form, so it cannot fit on one line.
        while (Font.getDefaultFont().stringWidth(words) <= width) {
            words += " MMMM";
        }
        NamedItem wide = new NamedItem("entry", "nosuchstyle", words, null);
        int line = Font.getDefaultFont().getHeight();
        int height = wide.getPrefContentHeight(-1);
        // The preferred height must cover at least two font lines plus 8 pixels, while the
        // preferred width must stay within the form.
        assertTrue(height >= 2 * line + 8);
        assertTrue(wide.getPrefContentWidth(-1) <= width);
        image = Image.createImage(width, height);
        wide.paint(image.getGraphics(), width, height);
        // Row 4 + line + 8 is expected to fall on the second line of text, where black pixels must
        // appear.
        assertTrue(count(image, 4 + line + 8, 0) > 0);
    }
}
