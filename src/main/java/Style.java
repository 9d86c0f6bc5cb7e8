/**
 * A named set of drawing attributes: a background, a border and values kept under numeric keys.
 * The i-th key of the short array names the i-th entry of the Object array.
 */
public class Style {
    /**
     * Marker values: the attribute is taken from the browser, or is common to the whole screen.
     */
    public static final Object BROWSER_VALUE = new Object();
    public static final Object COMMON_VALUE = new Object();

    public final Decoration background;
    public final Border border;
    private final short[] keys;
    private final Object[] values;

    public Style(String name, int flags, Decoration background, Border border, short[] keys, Object[] values) {
        this.background = background;
        this.border = border;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the value paired with the key, or null when the style has none.
     */
    public Object getProperty(int key) {
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                if (keys[i] == key) {
                    return values[i];
                }
            }
        }
        return null;
    }

    /**
     * Releases what the background holds; it can be called again, as resetAll may do.
     */
    public void releaseResources() {
        if (background != null) {
            background.releaseResources();
        }
    }
}
