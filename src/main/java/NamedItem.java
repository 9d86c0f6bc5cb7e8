import java.util.Vector;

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
        Vector lines = lines();
        int width = 0;
        for (int i = 0; i < lines.size(); i++) {
            width = Math.max(width, Font.getDefaultFont().stringWidth((String) lines.elementAt(i)));
        }
        return width + 8;
    }

    protected int getMinContentHeight() {
        return Font.getDefaultFont().getHeight() * lines().size() + 8;
    }

    /**
     * The text broken into lines that fit the screen's width less the margins: at spaces, or
     * inside a word longer than a line.
     */
    private Vector lines() {
        Font font = Font.getDefaultFont();
        int width = StyleSheet.currentForm.getWidth() - 8;
        Vector lines = new Vector();
        String rest = text;
        while (font.stringWidth(rest) > width) {
            int end = rest.length();
            while (end > 1 && font.stringWidth(rest.substring(0, end)) > width) {
                end--;
            }
            int space = rest.lastIndexOf(' ', end);
            if (space > 0) {
                lines.addElement(rest.substring(0, space));
                rest = rest.substring(space + 1);
            } else {
                lines.addElement(rest.substring(0, end));
                rest = rest.substring(end);
            }
        }
        lines.addElement(rest);
        return lines;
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
        Vector lines = lines();
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), 4, 4 + i * Font.getDefaultFont().getHeight(), Graphics.TOP | Graphics.LEFT);
        }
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
