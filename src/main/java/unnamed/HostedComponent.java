/*
 * Component whose accessors reach through the owning ServiceHost to one of its parts. Each
 * accessor first passes that part to a ServiceHost check and only then uses it or returns it.
 */
package unnamed;

public abstract class HostedComponent extends IconSource {
    @Override
    public final void verify() {
        // The owner is cast to ServiceHost, so an owner of any other type makes this throw
        // ClassCastException.
        ServiceHost host = (ServiceHost) this.owner;
        TaskRunner taskRunner = host.taskRunner;
        // ensureActive runs on the task runner before the runner's own verify is called.
        ServiceHost.ensureActive(taskRunner);
        taskRunner.verify();
    }

    public final StateModule getStateModule() {
        ServiceHost host = (ServiceHost) this.owner;
        StateModule stateModule = host.stateModule;
        ServiceHost.ensureInitialized(stateModule);
        return stateModule;
    }

    public final DataModule getDataModule() {
        ServiceHost host = (ServiceHost) this.owner;
        DataModule dataModule = host.dataModule;
        ServiceHost.ensureInitialized(dataModule);
        return dataModule;
    }

    public final HelperModule getHelperModule() {
        ServiceHost host = (ServiceHost) this.owner;
        HelperModule helperModule = host.helperModule;
        ServiceHost.ensureInitialized(helperModule);
        return helperModule;
    }

    public HostedComponent(ServiceHost host) {
        super(host);
    }
}
