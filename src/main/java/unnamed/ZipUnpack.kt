package unnamed

import java.io.File
import java.util.zip.ZipInputStream

/**
 * Unpacks every file entry under [targetDir], creating folders as needed, and adds each entry's
 * compressed size to [progress]. An entry that would land outside [targetDir] throws.
 */
fun ZipInputStream.unzip(targetDir: String, progress: ByteCounter) {
    val root = File(targetDir).canonicalFile
    while (true) {
        val entry = nextEntry ?: break
        val target = File(root, entry.name).canonicalFile
        if (target.path != root.path && !target.path.startsWith(root.path + File.separator)) {
            throw SecurityException("Trying to extract files to the outer directory")
        }
        if (entry.isDirectory) {
            target.mkdirs()
        } else {
            target.parentFile?.mkdirs()
            target.outputStream().use { copyTo(it) }
        }
        if (entry.compressedSize > 0) {
            progress.bytesRead += entry.compressedSize
        }
    }
}
