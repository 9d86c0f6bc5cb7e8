/**
 * This class allows us to delay the resolution of an integer resource: a mapped value is
 * resolved through the current controller only when it is requested.
 */
public class LookupInt {
    private int value;
    private boolean mapped;
    /**
     * Not serialized, so it is rebuilt on first use after deserialization.
     */
    private transient Integer cached;
    
    public LookupInt(int value, boolean lookup) {
        this.value = value;
        this.mapped = lookup;
    }

    /**
     * Resolved once and then kept, so a later change of controller does not change the boxed
     * value, though resolve() looks up again on every call.
     */
    public Integer getBoxedValue() {
         if(cached == null) {
             cached = new Integer(resolve());
         }
         return cached;
    }

    /**
     * Returns a copy of the resolved value
     *
     * @return The value as an int
     */
    public int resolve() {
        if(!mapped) {
            return value;
        }
        
        // -1 is returned as it is, without a lookup
        if(value == -1) {
            return -1;
        }
        
        Controller controller = StyleSheet.currentController;
        if(controller != null) {
            return controller.lookup(value);
        }
        // A mapped value other than -1 cannot be resolved without a current controller.
        throw new IllegalStateException();
    }
    
    /**
     * Utility method to return the resolved hex value
     */
    public String toString() {
        try {
            return Integer.toHexString(resolve());
        } catch(IllegalStateException e) {
            // Falls back to the default form when no controller is set.
            return super.toString();
        }
    }

    public LookupInt() {
    }
}
