/*
 * Has a single abstract method, so Kotlin and Java lambdas can implement it.
 */
package unnamed;

/** A block that takes one value and gives a result (a Kotlin function of one argument). */
public interface Callback<P, R> {
    R invoke(P value);
}
