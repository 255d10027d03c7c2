/*
 * One class stands behind many callback interfaces, and the constructor's kind picks the behaviour
 * of the methods that branch on it: inset handling, transport registrar creation,
 * handleUnreachable and JSON entry parsing. The other callbacks ignore kind: the SQLite query for
 * transport contexts, the two-tab title setup and the empty failure and provider callbacks.
 * onApplyWindowInsets only forwards to applyInsets. The only state outside the instance is the
 * main-thread reference cached in FileUtils.mainThread, which every inset branch fills on first
 * use.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.util.Base64
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.datatransport.TransportRegistrar
import com.zentano.terlauncher.R
import java.io.IOException

class MultiRoleHandler(val kind: Int) : FailureCallback, DatabaseFunction, TabLayoutMediator.TabConfigurationStrategy, ProviderHandler,
    ContainerFactory, InsetsApplier, OnApplyWindowInsetsListener, JsonEntryReader, CallbackContract {

    private fun ignoreProvider(provider: ValueProvider) {}

    // Loads the transport contexts that still have stored events.
    override fun apply(requestedColumns: Any?): Any {
        // The argument is cast to SQLiteDatabase, so any other type throws ClassCastException.
        // DISTINCT over the join yields each context once however many events refer to it, and
        // contexts with no events are left out.
        val cursor = (requestedColumns as SQLiteDatabase).rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            arrayOf()
        )

        // The finally block closes the cursor on every exit, including a throw from Base64
        // decoding or the builder.
        try {
            val arrayList = ArrayList<Any?>()
            while (cursor.moveToNext()) {
                val builder = TransportContext.builder()
                builder.setBackendName(cursor.getString(1))
                builder.priority = PriorityMapping.valueOf(cursor.getInt(2))
                val string = cursor.getString(3)
                // Extras are stored as Base64 text and decoded with default flags; a NULL column
                // gives null extras, and malformed text makes Base64.decode throw
                // IllegalArgumentException.
                builder.extras = if (string == null) null else Base64.decode(string, 0)
                arrayList.add(builder.build())
            }
            return arrayList
        } finally {
            cursor.close()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 is the pack info tab and 1 the contents tab, so the mediator's pager must
        // have exactly two pages or a higher position throws.
        val titleRes = when (position) {
            0 -> R.string.pack_info_title
            1 -> R.string.pack_contents_title
            else -> throw IndexOutOfBoundsException("Unknown tab position: $position")
        }
        // The title is resolved through the TabLayout's resources, so the tab must already be
        // attached; a detached tab throws IllegalArgumentException.
        tab.text = (tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")).resources.getText(titleRes)
    }

    // Applies the window insets to the view's margins; which sides depends on kind.
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = applyInsets(v, insets)

    override fun applyInsets(v: View, localView: WindowInsetsCompat): WindowInsetsCompat {
        // Kinds 8 and 2 set the left, top and right margins from getInsets(7) and return
        // consumeInsets(…, 8). Kind 4 sets only the bottom margin and passes 7. Kind 5 sets left,
        // top and right from the system-window insets and returns the insets unchanged. Any other
        // kind sets all four margins and consumes the system-window insets. Margins a branch
        // doesn't name keep their values.
        when (kind) {
            8 -> {
                val insets = localView.getInsets(7)

                // The main thread is looked up once and cached in FileUtils.mainThread for later
                // calls from every branch.
                if (FileUtils.mainThread == null) FileUtils.mainThread = Looper.getMainLooper().thread

                // The thread check only reports: off the main thread a non-fatal is recorded and
                // the same margins are still written.
                if (Thread.currentThread() == FileUtils.mainThread) {
                    // The cast throws ClassCastException if the view's layout params carry no
                    // margins.
                    val params = v.layoutParams as ViewGroup.MarginLayoutParams
                    params.leftMargin = insets.left
                    params.topMargin = insets.top
                    params.rightMargin = insets.right
                    // Reassigning layoutParams makes the view lay out again with the new margins.
                    v.layoutParams = params
                    return FileUtils.consumeInsets(localView, 8)
                }

                val outOfCaller = IllegalStateException("Calling main thread method outside the main thread")
                CrashlyticsLogger.recordNonFatal(FirebaseCrashlytics.getInstance(), "getInstance(...)", outOfCaller)
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = insets.left
                params.topMargin = insets.top
                params.rightMargin = insets.right
                v.layoutParams = params
                return FileUtils.consumeInsets(localView, 8)
            }
            4 -> {
                val insets = localView.getInsets(7)

                if (FileUtils.mainThread == null) FileUtils.mainThread = Looper.getMainLooper().thread

                if (Thread.currentThread() == FileUtils.mainThread) {
                    val params = v.layoutParams as ViewGroup.MarginLayoutParams
                    // Only the bottom margin changes. For example, a bottom inset of 48 gives
                    // bottomMargin 48 and leaves left, top and right as they were.
                    params.bottomMargin = insets.bottom
                    v.layoutParams = params
                    return FileUtils.consumeInsets(localView, 7)
                }

                val outOfCaller = IllegalStateException("Calling main thread method outside the main thread")
                CrashlyticsLogger.recordNonFatal(FirebaseCrashlytics.getInstance(), "getInstance(...)", outOfCaller)
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = insets.bottom
                v.layoutParams = params
                return FileUtils.consumeInsets(localView, 7)
            }
            2 -> {
                val insets = localView.getInsets(7)

                if (FileUtils.mainThread == null) FileUtils.mainThread = Looper.getMainLooper().thread

                if (Thread.currentThread() == FileUtils.mainThread) {
                    val params = v.layoutParams as ViewGroup.MarginLayoutParams
                    params.leftMargin = insets.left
                    params.topMargin = insets.top
                    params.rightMargin = insets.right
                    v.layoutParams = params
                    return FileUtils.consumeInsets(localView, 8)
                }

                val outOfCaller = IllegalStateException("Calling main thread method outside the main thread")
                CrashlyticsLogger.recordNonFatal(FirebaseCrashlytics.getInstance(), "getInstance(...)", outOfCaller)
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = insets.left
                params.topMargin = insets.top
                params.rightMargin = insets.right
                v.layoutParams = params
                return FileUtils.consumeInsets(localView, 8)
            }
            5 -> {
                if (FileUtils.mainThread == null) FileUtils.mainThread = Looper.getMainLooper().thread

                if (Thread.currentThread() == FileUtils.mainThread) {
                    val params = v.layoutParams as ViewGroup.MarginLayoutParams
                    params.leftMargin = localView.systemWindowInsetLeft
                    params.topMargin = localView.systemWindowInsetTop
                    params.rightMargin = localView.systemWindowInsetRight
                    v.layoutParams = params
                    // The insets are returned unchanged, so views dispatched after this one still
                    // receive them.
                    return localView
                }

                val outOfCaller = IllegalStateException("Calling main thread method outside the main thread")
                CrashlyticsLogger.recordNonFatal(FirebaseCrashlytics.getInstance(), "getInstance(...)", outOfCaller)
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = localView.systemWindowInsetLeft
                params.topMargin = localView.systemWindowInsetTop
                params.rightMargin = localView.systemWindowInsetRight
                v.layoutParams = params
                return localView
            }
            else -> {
                if (FileUtils.mainThread == null) FileUtils.mainThread = Looper.getMainLooper().thread

                // This branch logs first and then falls through to a single update that runs on
                // any thread.
                if (Thread.currentThread() != FileUtils.mainThread) {
                    val outOfCaller = IllegalStateException("Calling main thread method outside the main thread")
                    CrashlyticsLogger.recordNonFatal(FirebaseCrashlytics.getInstance(), "getInstance(...)", outOfCaller)
                }

                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = localView.systemWindowInsetLeft
                params.topMargin = localView.systemWindowInsetTop
                params.rightMargin = localView.systemWindowInsetRight
                params.bottomMargin = localView.systemWindowInsetBottom
                v.layoutParams = params

                // The returned copy has its system-window insets consumed, so views dispatched
                // after this one see none.
                return localView.consumeSystemWindowInsets()
            }
        }
    }

    override fun onFailure(e: Exception) {}

    override fun createTransportRegistrar(param: ComponentContainer): Any {
        // Kind 14 uses b, kind 13 uses c, and every other kind, including 0, uses a.
        return when (kind) {
            14 -> {
                TransportRegistrar.b(param)
            }
            13 -> {
                TransportRegistrar.c(param)
            }
            else -> {
                TransportRegistrar.a(param)
            }
        }
    }

    override fun handleUnreachable(param: ValueProvider) {
        // Kind 0 does nothing. Any other kind reads the provided value and then always throws
        // ClassCastException.
        when (kind) {
            0 -> {}
            else -> {
                param.get().javaClass
                throw ClassCastException()
            }
        }
    }

    @Throws(IOException::class)
    override fun parseJsonEntry(reader: JsonReader): Any {
        // Kind 1 reads an Element and every other kind a SettingItem. The reader must be at the
        // start of an object, and on return it is just past that object.
        return when (kind) {
            1 -> {
                val entry = Element()
                reader.beginObject()
                while (reader.hasNext()) {
                    // Any key other than name and entry_name throws IllegalStateException, so
                    // extra JSON fields are rejected; a missing key leaves that property at the
                    // Element's default.
                    when (val fieldName = reader.nextName()) {
                        "name" -> {
                            // nextString accepts a string or a number and throws
                            // IllegalStateException for any other JSON value.
                            entry.name = reader.nextString()
                        }
                        "entry_name" -> {
                            entry.entryName = reader.nextString()
                        }
                        else -> {
                            throw IllegalStateException("Unknown field: `$fieldName`")
                        }
                    }
                }
                reader.endObject()
                entry
            }
            else -> {
                val path = SettingItem()
                reader.beginObject()
                while (reader.hasNext()) {
                    // Keys map as title to label, license_text to description, link to value and
                    // is_text_markdown to enabled. For example,
                    // {"title":"A","is_text_markdown":true} gives label A and enabled true, and
                    // the other properties keep their defaults.
                    when (val fieldName = reader.nextName()) {
                        "title" -> {
                            path.label = reader.nextString()
                        }
                        "license_text" -> {
                            path.description = reader.nextString()
                        }
                        "link" -> {
                            path.value = reader.nextString()
                        }
                        "is_text_markdown" -> {
                            // nextBoolean needs a JSON true or false, so a quoted "true" throws
                            // IllegalStateException.
                            path.enabled = reader.nextBoolean()
                        }
                        else -> {
                            throw IllegalStateException("Unknown field: `$fieldName`")
                        }
                    }
                }
                reader.endObject()
                path
            }
        }
    }
}
