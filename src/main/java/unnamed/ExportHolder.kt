/*
 * Android view model that exposes the application context, the launcher's folder manager and its
 * theme applier; each is fetched once from the app component when the model is built.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/**
 * Model of the Other tab: the app context, the launcher's folders and the theme applier for its
 * buttons, taken from the app module.
 */
class ExportHolder(application: Application) : AndroidViewModel(application) {
    @JvmField
    val context: Context = application

    @JvmField
    val paths: LogFileManager = AppComponentProvider.get(application).getComponent().globalState()

    @JvmField
    val viewThemer: ThemeApplier = AppComponentProvider.get(application).getComponent().themeApplier()
}
