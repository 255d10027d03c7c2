/*
 * Builds a one-line text snapshot of device memory from ActivityManager, with each byte count also
 * shown in KiB and MiB.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

import java.util.concurrent.atomic.AtomicBoolean

class MemoryReporter(@JvmField val context: Context, val userVisibleLogger: UserVisibleLogger) {
    /**
     * Starts as false.
     */
    @JvmField
    val reported = AtomicBoolean()

    fun describeMemory(): String {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)
        return "memory: lowMemory = ${memInfo.lowMemory}, availMem = ${memInfo.availMem.formatBytes()}" +
            ", totalMem = ${memInfo.totalMem.formatBytes()}, threshold = ${memInfo.threshold.formatBytes()}"
    }

    private fun Long.formatBytes(): String {
        // Integer division truncates, so 3145728 gives 3072 KiB and 3 MiB, while 1500 gives 1 KiB
        // and 0 MiB.
        return "${this} B = ${this / 1024} KiB = ${this / 1024 / 1024} MiB"
    }
}
