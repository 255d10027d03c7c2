/*
 * Continuation frame for TransferViewModel.findOrCreateTargetFolder. resume stores the outcome in
 * value, sets the sign bit of labelFlags and calls the function again with this frame.
 */
package unnamed;

public final class SuspendingLambda extends ScopedJob {

    public final TransferViewModel viewModel;

    public TransferViewModel result;

    public Object value;

    public int labelFlags;

    public SuspendingLambda(TransferViewModel transferViewModel, ScopedJob parent) {
        super(parent);
        this.viewModel = transferViewModel;
    }

    @Override 
    public final Object resume(Object outcome) {
        this.value = outcome;
        this.labelFlags |= Integer.MIN_VALUE;
        return TransferViewModel.findOrCreateTargetFolder(this.viewModel, this);
    }
}
