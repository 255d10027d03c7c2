/*
 * Declares a single cancel method that implementers provide.
 */
package unnamed;

public interface Cancellable {
  void cancel();
}
