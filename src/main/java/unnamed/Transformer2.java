package unnamed;

public interface Transformer2 {
    /**
     * Receives a value and an Xg continuation; the Object result is unconstrained.
     */
    public abstract Object transform(Object value, Xg continuation);
}
