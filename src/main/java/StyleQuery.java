/**
 * What a style is looked up by: the item, the query of the item holding it, and the style name.
 */
public class StyleQuery {
    public NamedItem item;
    public StyleQuery parent;
    public String styleName;

    public StyleQuery(NamedItem item, StyleQuery parent, String styleName) {
        this.item = item;
        this.parent = parent;
        this.styleName = styleName;
    }

    public String getElementName() {
        return item.name;
    }
}
