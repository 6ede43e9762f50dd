package presenter;

/**
 * Single-method contract. What reset restores is up to each implementer.
 */
public interface Resettable {
    void reset();
}
