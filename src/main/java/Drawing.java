import javax.microedition.lcdui.Graphics;

/**
 * Drawing helpers shared by the borders.
 */
public final class Drawing {
    private Drawing() {}

    public static void drawLine(int color, int x1, int y1, int x2, int y2, Graphics g) {
        g.setColor(color);
        g.drawLine(x1, y1, x2, y2);
    }

    /**
     * Returns count colours that step each ARGB channel from the first colour towards the second.
     */
    public static int[] gradientColors(int from, int to, int count) {
        int[] colors = new int[count];
        for (int i = 0; i < count; i++) {
            for (int shift = 0; shift < 32; shift += 8) {
                int a = (from >>> shift) & 0xff;
                int b = (to >>> shift) & 0xff;
                colors[i] |= (a + (b - a) * i / count) << shift;
            }
        }
        return colors;
    }
}
