import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A line of text drawn in the style that StyleSheet finds for it. A NamedItem with no parent
 * stands for a whole screen; the items on that screen look up their style with its query as
 * parent, and are drawn over its background and border.
 */
public class NamedItem extends CustomItem {
    /** The element name used in style lookups. */
    public String name;
    final String text;
    final StyleQuery query;

    public NamedItem(String name, String styleName, String text, NamedItem parent) {
        super(null);
        this.name = name;
        this.text = text;
        this.query = new StyleQuery(this, parent == null ? null : parent.query, styleName);
    }

    protected int getMinContentWidth() {
        return Font.getDefaultFont().stringWidth(text) + 8;
    }

    protected int getMinContentHeight() {
        return Font.getDefaultFont().getHeight() + 8;
    }

    protected int getPrefContentWidth(int height) {
        return getMinContentWidth();
    }

    protected int getPrefContentHeight(int width) {
        return getMinContentHeight();
    }

    protected void paint(Graphics g, int w, int h) {
        Object color = null;
        if (query.parent != null) {
            Style parentStyle = StyleSheet.findStyleByQuery(query.parent);
            decorate(parentStyle, g, w, h);
            color = parentStyle.getProperty(-17);
        }
        Style style = StyleSheet.findStyleByQuery(query);
        decorate(style, g, w, h);
        Object own = style.getProperty(-17);
        if (own != null) {
            color = own;
        }
        g.setColor(color == null ? 0 : ((LookupInt) color).resolve());
        g.setFont(Font.getDefaultFont());
        g.drawString(text, 4, 4, Graphics.TOP | Graphics.LEFT);
    }

    private static void decorate(Style style, Graphics g, int w, int h) {
        if (style.background != null) {
            style.background.paint(0, 0, w, h, g);
        }
        if (style.border != null) {
            style.border.paint(0, 0, w, h, g);
        }
    }
}
