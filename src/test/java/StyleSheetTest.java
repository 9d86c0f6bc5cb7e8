/*
 * Tests how StyleSheet finds the Style for a NamedItem's query, and how those answers are cached
 * in styleRegistry under keys joined with '>'. Also tests findStyleByName, and the loadImage cache
 * together with resetAll. Host.midlet() runs once first, so the named styles such as myForm and
 * malert exist. Tests that add entries to the shared static styleRegistry remove them in finally,
 * so later tests see the registry as it was.
 */
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The style lookup rules, the image cache and resetAll.
 */
public class StyleSheetTest {

    @BeforeClass
    public static void host() throws Exception {
        Host.midlet();
    }

    @Test
    public void aTopLevelItemFindsItsStyleAndTheAnswerIsCachedUnderTheCompositeKey() {
        NamedItem screen = new NamedItem("form", "myform", "", null);
        // A top-level item is keyed as element name, '>', style name ("form>myform"), and after
        // the lookup the answer is stored under that key.
        assertSame(StyleSheet.myForm, StyleSheet.findStyleByQuery(screen.query));
        assertSame(StyleSheet.myForm, StyleSheet.styleRegistry.get("form>myform"));
        NamedItem unknown = new NamedItem("form", "nosuchstyle", "", null);
        // A style name with no matching entry gives defaultStyle rather than null.
        assertSame(StyleSheet.defaultStyle, StyleSheet.findStyleByQuery(unknown.query));
    }

    @Test
    public void anItemOnAScreenIsLookedUpWithTheParentsStyleName() {
        NamedItem screen = new NamedItem("form", "malert", "", null);
        NamedItem line = new NamedItem("line", "alertcontent", "", screen);
        // An item directly on a screen is keyed by its element, the screen's style name and its
        // own style name: "line>malert>alertcontent".
        assertSame(StyleSheet.alertContent, StyleSheet.findStyleByQuery(line.query));
        assertSame(StyleSheet.alertContent, StyleSheet.styleRegistry.get("line>malert>alertcontent"));
    }

    @Test
    public void aParentWithoutStyleNameIsLookedUpByItsElementName() {
        // The parent here has a null style name, so this key joins the parent's element name,
        // panel, with the child's style name.
        StyleSheet.styleRegistry.put("panel>panelstyle", StyleSheet.menu);
        try {
            NamedItem screen = new NamedItem("panel", null, "", null);
            NamedItem line = new NamedItem("row", "panelstyle", "", screen);
            assertSame(StyleSheet.menu, StyleSheet.findStyleByQuery(line.query));
        } finally {
            StyleSheet.styleRegistry.remove("panel>panelstyle");
        }
    }

    @Test
    public void aDeeperItemIsLookedUpByItsStyleNameAloneAndNotCached() {
        NamedItem screen = new NamedItem("form", "myform", "", null);
        NamedItem box = new NamedItem("box", "menu", "", screen);
        NamedItem deep = new NamedItem("deep", "infotext", "", box);
        // Two levels below a screen, the lookup uses the item's own style name, infotext, and
        // stores nothing under a composite key.
        assertSame(StyleSheet.infoText, StyleSheet.findStyleByQuery(deep.query));
        assertNull(StyleSheet.styleRegistry.get("deep>menu>infotext"));
        NamedItem unknown = new NamedItem("deep", "nosuchstyle", "", box);
        assertSame(StyleSheet.defaultStyle, StyleSheet.findStyleByQuery(unknown.query));
    }

    @Test
    public void findStyleByNameUsesTheItemsNameOnly() {
        // Only the item's name, malert here, decides the result; its style name myform plays no
        // part.
        assertSame(StyleSheet.malert, StyleSheet.findStyleByName(new NamedItem("malert", "myform", "", null)));
        assertSame(StyleSheet.defaultStyle, StyleSheet.findStyleByName(new NamedItem("nosuchname", "myform", "", null)));
    }

    @Test
    public void loadImageCachesOnRequestAndResetAllClearsTheCacheAndReleasesImages() throws Exception {
        StyleSheet.resetAll();
        // Without the caching flag, each load returns a new Image. With true, the image is stored,
        // and later plain loads return that same object.
        Image first = StyleSheet.loadImage("/dot.png", null, false);
        assertNotSame(first, StyleSheet.loadImage("/dot.png", null, false));
        Image cached = StyleSheet.loadImage("/dot.png", null, true);
        assertSame(cached, StyleSheet.loadImage("/dot.png", null, false));

        IconDecoration icon = new IconDecoration(0, "/dot.png", 20, 0, 0);
        // The style holding the icon goes into the shared registry only for this test; finally
        // removes it again.
        StyleSheet.styleRegistry.put("testicon", new Style("testicon", 0, icon, null, null, null));
        try {
            icon.paint(0, 0, 4, 4, Image.createImage(4, 4).getGraphics());
            // resetAll empties the image cache, so the next plain load gives a new Image instead
            // of the cached one.
            StyleSheet.resetAll();
            assertNotSame(cached, StyleSheet.loadImage("/dot.png", null, false));
            StyleSheet.resetAll();
            // Released by resetAll, the icon loads its image again, through the cache.
            icon.paint(0, 0, 4, 4, Image.createImage(4, 4).getGraphics());
            // The icon's reload goes through loadImage with caching, so the path is back in
            // imageCache.
            assertTrue(StyleSheet.imageCache.containsKey("/dot.png"));
        } finally {
            StyleSheet.styleRegistry.remove("testicon");
        }
    }
}
