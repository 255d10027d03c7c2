/*
 * Base type for objects that apply themselves to a BaseViewModel.
 */
package unnamed;

public abstract class StateReceiver {
    public abstract void apply(BaseViewModel viewModel);
}
