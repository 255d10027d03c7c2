/*
 * File-system and collection helpers of the launcher: listing, recursive deletion and list
 * concatenation, plus sorting failures so that any IOException, subclasses included, counts as
 * ignorable.
 */
package unnamed

import java.io.File
import java.io.IOException

/**
 * The entries of dir that pass filter (all of them when filter is null); an unreadable or missing
 * directory gives an empty list.
 */
fun listFilesSafe(dir: File, filter: ((File) -> Boolean)?): List<File> {
    val files = dir.listFiles() ?: return emptyList()
    return if (filter == null) files.toList() else files.filter(filter)
}

/**
 * Deletes file, or a directory with all its content; throws when something is left behind.
 */
fun deleteRecursive(file: File) {
    // Throws only when deletion reported a failure and the path still exists, so a path that is
    // already gone counts as deleted.
    if (!file.deleteRecursively() && file.exists()) {
        throw IOException("Can't delete `${file.absolutePath}`")
    }
}

/** The items of first followed by those of second. */
fun <T> concat(first: Iterable<T>, second: Iterable<T>): List<T> = first + second

/**
 * Whether a failure is an expected one (no network, server unreachable, interrupted transfer)
 * that is not reported to Crashlytics.
 */
fun isIgnorableException(e: Throwable): Boolean = e is IOException
