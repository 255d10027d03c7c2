/*
 * Single-method callback that receives a Task2 result.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(Task2 result);
}
