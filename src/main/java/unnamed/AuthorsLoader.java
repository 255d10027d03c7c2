/*
 * A coroutine block that reads the author list from a bundled JSON asset and publishes it to the
 * host's authors state flow. Calling invoke builds a fresh block for the given continuation
 * through create and runs its body once, so the receiver's own fields are only copied, never run.
 * The body does the file read and the state update in one step with no suspension.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

public final class AuthorsLoader extends SuspendBlock implements Function2 {
    public final AuthorsHost host;
    public final Context context;
    public final ResourceStrings strings;

    public AuthorsLoader(AuthorsHost authorsHost, Context context, ResourceStrings resourceStrings, Continuation continuation) {
        super(2, continuation);
        this.host = authorsHost;
        this.context = context;
        this.strings = resourceStrings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create copies host, context and strings into a new block bound to the caller's
        // continuation.
        AuthorsLoader loader = (AuthorsLoader) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Context context = this.context;
        ResourceStrings strings = this.strings;
        return new AuthorsLoader(this.host, context, strings, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result from an earlier step is rethrown here before any loading starts.
        ResultKt.throwOnFailure(result);
        StateFlowImpl state = this.host.authorsState;
        Set entries = AuthorLoader.entries;
        Context context = this.context;
        ArrayList list = AuthorLoader.loadAuthors(context, this.strings, "authors/developers.json");
        state.getClass();
        // The null expected value makes updateState replace the current value with the loaded list
        // whatever it held.
        state.updateState(null, list);
        return Unit.INSTANCE;
    }
}
