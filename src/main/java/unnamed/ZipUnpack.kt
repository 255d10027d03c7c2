package unnamed

import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Unpacks every file entry under [targetDir], creating folders as needed, and adds each entry's
 * compressed size to [progress]. An entry that would land outside [targetDir] throws. The work is
 * the first commit's coroutine body UnzipCoroutine.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ZipInputStream.unzip(targetDir: String, progress: ByteCounter) =
    coroutineScope(UnzipCoroutine(this, targetDir, progress, null) as suspend CoroutineScope.() -> Unit)
