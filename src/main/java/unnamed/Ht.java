/*
 * A single-method callback whose result is returned to the caller.
 */
package unnamed;

/**
 * A one-argument callback: j is called with the value (a field's text, a dialog's answer ...).
 */
public interface Ht {
    Object j(Object value);
}
