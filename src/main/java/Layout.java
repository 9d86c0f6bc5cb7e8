/**
 * An attribute value that no code reads.
 */
public class Layout {
}
