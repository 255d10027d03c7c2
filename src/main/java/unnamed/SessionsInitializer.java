/*
 * Starts Firebase Sessions by first initializing the app. Then, only when the application context
 * is an Application, it registers the shared lifecycle callbacks and launches the initialization
 * coroutine on the background dispatcher; for any other context it only logs an error.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class SessionsInitializer {

  public final FirebaseApp firebaseApp;
  public final SessionRepository sessionRepository;

  public SessionsInitializer(
      FirebaseApp firebaseApp,
      SessionRepository sessionRepository,
      CoroutineContext backgroundDispatcher,
      SessionSettings sessionSettings) {
    this.firebaseApp = firebaseApp;
    this.sessionRepository = sessionRepository;
    Log.d("FirebaseSessions", "Initializing Firebase Sessions SDK.");
    firebaseApp.initialize();
    Context appContext = firebaseApp.context.getApplicationContext();
    // Lifecycle callbacks can only be registered on an Application context
    if (appContext instanceof Application) {
      Application application = (Application) appContext;
      application.registerActivityLifecycleCallbacks(SessionLifecycleCallbacks.INSTANCE);
      // The callbacks are registered before the coroutine is launched. The coroutine receives this
      // initializer, the dispatcher and the session settings.
      BuildersKt.launch(
          CoroutineScopeKt.CoroutineScope(backgroundDispatcher), null, null,
          new SessionInitCoroutine(this, backgroundDispatcher, sessionSettings, null), 3);
    } else {
      String str = "FirebaseSessions";
      String valueOf = String.valueOf(appContext.getClass());
      // The capacity only presizes the builder for the class name plus the fixed text.
      StringBuilder sb = new StringBuilder(valueOf.length() + 77);
      sb.append("Failed to register lifecycle callbacks, unexpected context ");
      sb.append(valueOf);
      sb.append('.');
      String msg = sb.toString();
      Log.e(str, msg);
    }
  }
}
