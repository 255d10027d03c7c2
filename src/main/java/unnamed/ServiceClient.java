/*
 * A single list of callbacks that haven't run yet. It is created with the object and never
 * replaced.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The client of a Play-services connection, as far as its registrations use it
 * (play-services-basement's BaseGmsClient): the callbacks still waiting for the service.
 */
public class ServiceClient {
    public final ArrayList pendingCallbacks = new ArrayList();
}
