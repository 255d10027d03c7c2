/*
 * Abstract request tied to one ServiceOwner. Subclasses supply execute and fail, and both share
 * the owner and the flag fixed at construction.
 */
package unnamed;

/**
 * A request to the measurement service of an owner: execute sends it, fail answers it when it
 * can't be sent; reportErrors is the flag its creator passes.
 */
public abstract class ServiceTask {
    public final ServiceOwner serviceOwner;
    public final boolean reportErrors;

    protected ServiceTask(ServiceOwner serviceOwner, boolean reportErrors) {
        this.serviceOwner = serviceOwner;
        this.reportErrors = reportErrors;
    }

    public abstract void execute();

    public abstract void fail();
}
