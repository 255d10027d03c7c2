/*
 * A predicate contract: accepts gives a yes-or-no answer for one object, in addition to whatever
 * Invoker and Transformer2 require.
 */
package unnamed;

public interface ObjectFilter extends Invoker, Transformer2 {
    boolean accepts(Object obj);
}
