/*
 * A Handler that plays one of two roles, chosen by the constructor that built it and recorded in
 * handlerType and target. As type 0 it runs on a looper given by the caller and reacts to message
 * 1 by putting an adapter for the fragment's preference screen on its list view. As type 1 it runs
 * on the main looper and reacts to message 3 by logging the session id from the message bundle and
 * launching a SessionUpdateTask in a scope made from the stored CoroutineContext. Any other type 1
 * message is logged as a warning and passed to the base Handler.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import kotlin.jvm.internal.Intrinsics;

public final class MessageHandler extends Handler {
    // 0: binds the preference screen of a fragment, 1: receives session lifecycle updates
    public final int handlerType;
    public final Object target;

    public MessageHandler(CoroutineContext backgroundContext) {
        // Session updates are always handled on the main looper.
        super(Looper.getMainLooper());
        this.handlerType = 1;
        this.target = backgroundContext;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (handlerType) {
            case 0:
                if (message.what == 1) {
                    SettingsFragment fragment = (SettingsFragment) this.target;
                    PreferenceGroup prefScreen = (PreferenceScreen) fragment.screenHolder.screen;
                    // If no screen has been built yet, the message is ignored.
                    if (prefScreen != null) {
                        fragment.listView.setAdapter(new PreferenceListAdapter(prefScreen));
                        prefScreen.j();
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 3) {
                    BaseBundle data = message.getData();
                    String sessionId;
                    // A missing bundle or a missing extra gives an empty id instead of null, so
                    // the log line and the task still run.
                    if (data == null || (sessionId = data.getString("SessionUpdateExtra")) == null) {
                        sessionId = "";
                    }
                    Log.d("SessionLifecycleClient", "Session update received: ".concat(sessionId));
                    Extensions.launch(CoroutineScopes.create((CoroutineContext) this.target), null, null, new SessionUpdateTask(sessionId, null), 3);
                } else {
                    Log.w("SessionLifecycleClient",
                            "Received unexpected event from the SessionLifecycleService: " + message);
                    super.handleMessage(message);
                }
                return;
        }
    }

    /**
     * Screen binding runs on whatever looper the caller passes in.
     */
    public MessageHandler(SettingsFragment fragment, Looper looper) {
        super(looper);
        this.handlerType = 0;
        this.target = fragment;
    }
}
