/*
 * Rewrites server URLs onto an optional base address read from the preferences, keeping each URL's
 * path and query.
 */
package unnamed

import android.content.Context
import com.zentano.terlauncher.App
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where the launcher's servers are. The preference [KEY] (in the app's default preferences) holds a
 * base URL such as `http://192.168.0.2:8080` that replaces scheme, host and port of every server
 * URL, so a local replacement server can answer; without it the given URL is used as it is.
 */
object ServerUrls {
    const val KEY = "server_base_url"

    /**
     * Uses the application context, for callers that have none.
     */
    @JvmStatic
    fun resolve(url: String): String = resolve(App.applicationContext, url)

    @JvmStatic
    fun resolve(context: Context?, url: String): String {
        // Reads the same file as the default shared preferences. A null context skips the lookup,
        // and url is returned unchanged.
        val base = context?.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            ?.getString(KEY, null)
        if (base.isNullOrBlank()) return url
        // toHttpUrl throws IllegalArgumentException if url or the base isn't a valid http or https
        // URL. Only the base's scheme, host and port are used, so any path in the base is ignored.
        val original = url.toHttpUrl()
        val replacement = base.trim().toHttpUrl()
        return original.newBuilder()
            .scheme(replacement.scheme)
            .host(replacement.host)
            .port(replacement.port)
            .build()
            .toString()
    }
}
