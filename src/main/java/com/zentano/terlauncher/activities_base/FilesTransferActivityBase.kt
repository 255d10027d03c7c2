/*
 * Shows a two-pane screen where tapping an entry in either list adds it to the other list. Once
 * the subclass's permission is granted, it loads matching source files into one list and then arms
 * the apply button. Applying asks, file by file, whether to overwrite destination files that
 * already exist, then copies the accepted files while updating a progress dialog. Copied entries
 * are then removed from the to-install list. Subclasses supply the permission, directories, dialog
 * title, extension and directory listing, and onCreate must assign the dialog holder and both
 * adapters before any copy job starts.
 */
package com.zentano.terlauncher.activities_base

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentano.terlauncher.R
import com.zentano.terlauncher.adapters.FileListAdapter
import com.zentano.terlauncher.core.ServiceLocator
import com.zentano.terlauncher.custom_controls.ButtonStrokeText
import com.zentano.terlauncher.dependencies.DependencyManager
import com.zentano.terlauncher.helpers.ButtonStyler
import com.zentano.terlauncher.helpers.PermissionHelper
import com.zentano.terlauncher.helpers.WindowStyler
import com.zentano.terlauncher.interfaces.ActivityLayoutProvider
import com.zentano.terlauncher.layout_items.LayoutInflate
import com.zentano.terlauncher.layout_items.LayoutItem
import com.zentano.terlauncher.layout_items.ViewBinding
import com.zentano.terlauncher.layout_items.ViewSetting
import com.zentano.terlauncher.listeners.OverwriteListener
import com.zentano.terlauncher.other.DialogHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import java.io.File

abstract class FilesTransferActivityBase : AppCompatActivityBase(), ActivityLayoutProvider {
    companion object {
        /**
         * Minimum gap in milliseconds between accepted apply clicks; lastClickTime moves only on
         * accepted clicks, so clicks at 1000, 1400 and 1600 run at 1000 and 1600 (1400 is 400
         * after, 1600 is 600 after).
         */
        private val CLICK_INTERVAL = 500L
        /**
         * Lets onRequestPermissionsResult ignore results of permission requests this class did not
         * make.
         */
        private val REQUEST_CODE = 200
    }

    /**
     * Assigned in onCreate; reading it or the adapters before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogHolder: DialogHolder

    lateinit var toInstallAdapter: FileListAdapter

    lateinit var sourceAdapter: FileListAdapter

    abstract fun getRequiredPermission(): Int
    abstract fun getSourceDirectory(): File
    abstract fun getDestinationDirectory(): File
    abstract fun getDialogTitle(): String
    abstract fun getFileExtension(): String
    /**
     * Runs on the IO dispatcher through loadFilteredSourceFiles, so it may block.
     */
    abstract fun listChildFiles(dir: File): List<File>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DependencyManager.observeActivity(this)

        val window = window
        val layout: LinearLayout = findViewById(R.id.items_layout)
        WindowStyler.defaultStyle.apply(window, layout)

        dialogHolder = DialogHolder.create(lifecycle, this)

        // Each adapter's click handler adds the tapped file to the other adapter; sourceAdapter is
        // read only when the lambda runs, so assigning it on the next statement is enough.
        toInstallAdapter = FileListAdapter(
            ServiceLocator.installedFiles(),
            ServiceLocator.installedItemsDir(),
            clickAction = { sourceAdapter.addItem(it) }
        )
        sourceAdapter = FileListAdapter(
            (ServiceLocator.settings()).sourcePath,
            ServiceLocator.sourceItemsDir(),
            clickAction = { toInstallAdapter.addItem(it) }
        )

        val toInstallList: RecyclerView = findViewById(R.id.to_install_list)
        toInstallList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        toInstallList.itemAnimator = k.a.a.a.d()

        toInstallList.adapter = toInstallAdapter

        val sourceList: RecyclerView = findViewById(R.id.source_list)
        sourceList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        sourceList.itemAnimator = k.a.a.a.c()

        sourceList.adapter = sourceAdapter

        // Without the permission, the job starts later from onRequestPermissionsResult instead.
        if (PermissionHelper.isGranted(this@FilesTransferActivityBase, getRequiredPermission())) {
            startCopyJob()
        } else {
            PermissionHelper.request(
                this@FilesTransferActivityBase,
                REQUEST_CODE,
                getRequiredPermission()
            )
        }
    }

    /**
     * File.extension is the text after the last dot with no dot, compared case-sensitively:
     * "a.ZIP" gives "ZIP", and a name with no dot gives an empty extension.
     */
    suspend fun loadFilteredSourceFiles(): List<File> = withContext(Dispatchers.IO) {
        return@withContext listChildFiles(getSourceDirectory()).filter {
            it.extension == getFileExtension()
        }
    }

    /**
     * Checks inputs one at a time in input order and returns the kept ones in that same order;
     * only the file name is compared against the destination directory.
     */
    suspend fun filterOverwriteConflicts(items: Iterable<File>): List<File> =
        withContext(Dispatchers.IO) {
            val validatedItems = mutableListOf<File>()
            for (v in items) {
                val fileName = v.name
                val destFile = File(getDestinationDirectory(), fileName)
                if (destFile.exists()) {
                    // Ask whether the existing file should be overwritten; the positive answer keeps it in the list
                    dialogHolder.showSuspendDialog {
                        d(R.string.information)
                        a(
                            getString(
                                R.string.file_already_exists_promt,
                                fileName
                            )
                        )
                        L = false
                        M = false
                        b(R.string.no)
                        c(R.string.yes)
                        A = OverwriteListener { validatedItems.add(v) }
                    }
                } else {
                    // No file of that name at the destination, so it is kept without asking.
                    validatedItems.add(v)
                }
            }
            return@withContext validatedItems
        }

    suspend fun processSelectedFiles() {
        ButtonStyler.defaultStyle.apply(this@FilesTransferActivityBase)
        val items = toInstallAdapter.getData()
        // The progress message covers the conflict checks and is dismissed before anything is
        // copied; if every file is declined or the list is empty, nothing happens.
        dialogHolder.showProgressMessage(getString(R.string.initialization))
        val validatedItems = filterOverwriteConflicts(items)
        dialogHolder.dismiss()
        if (validatedItems.isEmpty())
            return
        // The dialog is sized to the number of accepted files; with 3 files, the loop below
        // reports 1, 2 and then 3.
        dialogHolder.showDialog {
            b = getDialogTitle()
            a(
                false,
                validatedItems.count(),
                true
            )
            L = false
            M = false
        }
        try {
            withContext(Dispatchers.IO) {
                // Creates any missing directories on the path; its boolean result is ignored, so
                // an already existing directory is fine.
                getDestinationDirectory().mkdirs()
                for ((copyIndex, item) in validatedItems.withIndex()) {
                    val destFile = File(getDestinationDirectory(), item.name)
                    // Overwrite is true because the user already accepted replacing existing
                    // files; a failure throws, which skips the remaining copies and the list
                    // cleanup, while files already copied stay.
                    item.copyTo(destFile, true)
                    // Progress updates touch views, so each one switches to the main thread.
                    withContext(Dispatchers.Main) {
                        dialogHolder.updateDialog {
                            b(copyIndex + 1)
                        }
                    }
                }
            }
            // Runs only after every copy succeeds; indexOf is recomputed for each file, so
            // positions stay right after earlier removals and notifyItemRemoved gets the current
            // index.
            for (v in validatedItems) {
                val sourceIndex = toInstallAdapter.getItems().indexOf(v)
                if (sourceIndex >= 0) {
                    toInstallAdapter.getItems().removeAt(sourceIndex)
                    toInstallAdapter.notifyItemRemoved(sourceIndex)
                }
            }
        } catch (ex: Exception) {
            e.f.a.a.a(ex)
            dialogHolder.showMessage(getString(R.string.error_occurred_message, ex.localizedMessage))
        } finally {
            // Runs on success and on error alike, so the progress dialog never outlives the copy.
            dialogHolder.dismiss()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            if (PermissionHelper.isGranted(this, getRequiredPermission())) {
                startCopyJob()
            } else {
                // If Android still allows a rationale, the request is repeated; if the user has
                // refused for good, the screen closes.
                if (PermissionHelper.shouldShowRationale(this, getRequiredPermission())) {
                    PermissionHelper.request(this, REQUEST_CODE, getRequiredPermission())
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * The progress bars are hidden only when loading succeeds; on failure they stay visible and an
     * error message is shown.
     */
    suspend fun populateSourceList() {
        ButtonStyler.defaultStyle.apply(this@FilesTransferActivityBase)
        try {
            sourceAdapter.setData(loadFilteredSourceFiles())
            findViewById<MaterialProgressBar>(R.id.to_install_progress).visibility = View.GONE
            findViewById<MaterialProgressBar>(R.id.source_progress).visibility = View.GONE
        } catch (ex: Exception) {
            e.f.a.a.a(ex)
            dialogHolder.showMessage(getString(R.string.error_occurred_message, ex.localizedMessage))
        }
    }

    override fun getLayoutItems(): List<LayoutItem> {
        return listOf(
            LayoutInflate(R.layout.tl_activity_import_items_shared),
            ViewSetting(R.id.main_layout, 1, null, 1),
            ViewSetting(R.id.apply_button, 2, null, 2),
            ViewBinding(R.id.main_layout, R.id.items_layout, 0, 4)
        )
    }

    /**
     * Launched on the main thread; the apply button gets its click listener only after the source
     * list has loaded, so taps before then do nothing.
     */
    fun startCopyJob() {
        GlobalScope.launch(Dispatchers.Main) {
            populateSourceList()
            var button = findViewById<ButtonStrokeText>(R.id.apply_button)
            ButtonStyler.defaultStyle.apply(button.context)
            // Captured by the listener closure, so each startCopyJob call has its own click
            // timing.
            var lastClickTime: Long? = null
            button.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (lastClickTime != null) {
                    if (currentTime - lastClickTime!! < CLICK_INTERVAL) {
                        return@setOnClickListener
                    }
                }
                lastClickTime = currentTime
                // Each accepted click starts its own coroutine, so clicks spaced 500 ms or more
                // apart can run processSelectedFiles more than once at the same time.
                GlobalScope.launch(Dispatchers.Main) {
                    processSelectedFiles()
                }
            }
        }
    }
}
