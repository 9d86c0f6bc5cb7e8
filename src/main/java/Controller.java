/**
 * Resolves mapped resource ids to their values.
 */
public interface Controller {
    int lookup(int id);
}
