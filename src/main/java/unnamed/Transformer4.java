/*
 * One-method function type that maps an untyped input to an untyped output.
 */
package unnamed;

public interface Transformer4 {
    Object apply(Object obj);
}
