/*
 * Checks how LookupInt.resolve and toString behave. A value not marked as mapped, and -1 marked as
 * mapped, come back unchanged. Other mapped values go through StyleSheet.currentController, which
 * Host.midlet() sets. With that field cleared, resolve throws IllegalStateException.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Plain and mapped values; mapped ones resolve through the MIDlet, the current Controller.
 */
public class LookupIntTest {

    @Test
    public void plainAndMinusOneValuesNeedNoController() {
        assertEquals(0x3D5E, new LookupInt(0x3D5E, false).resolve());
        assertEquals(-1, new LookupInt(-1, true).resolve());
    }

    @Test
    public void aMappedValueIsTheMidletsResourceProperty() throws Exception {
        assertSame(Host.midlet(), StyleSheet.currentController);
        // 0x00ff00 is 65280, so the next line expects toString to print the resolved value in
        // lowercase hex with no leading zeros: "ff00".
        assertEquals(0x00ff00, new LookupInt(9, true).resolve());
        assertEquals("ff00", new LookupInt(9, true).toString());
        assertEquals(12, new LookupInt(12, true).resolve());
    }

    @Test
    public void aMappedValueWithoutControllerCannotBeResolved() throws Exception {
        Controller controller = Host.midlet();
        StyleSheet.currentController = null;
        try {
            LookupInt value = new LookupInt(9, true);
            try {
                value.resolve();
                throw new AssertionError("resolved without a controller");
            } catch (IllegalStateException expected) {
            }
            // When the value cannot be resolved, toString does not throw; it falls back to the
            // Object form, class name and '@'.
            assertTrue(value.toString().startsWith("LookupInt@"));
        } finally {
            // currentController is a shared static field, so it is put back for later tests that
            // resolve mapped values.
            StyleSheet.currentController = controller;
        }
    }
}
