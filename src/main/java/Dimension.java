/**
 * A size attribute: a value in pixels or percent, or a value over a divisor.
 */
public class Dimension {
    private final int value;
    private final boolean percent;
    private final int divisor;

    public Dimension(int value, boolean percent) {
        this.value = value;
        this.percent = percent;
        this.divisor = 1;
    }

    public Dimension(int value, int divisor) {
        this.value = value;
        this.percent = false;
        this.divisor = divisor;
    }
}
