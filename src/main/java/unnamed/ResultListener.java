package unnamed;

/**
 * Single-method callback that receives an ActivityContext.
 */
public interface ResultListener {
    void onResult(final ActivityContext param);
}
