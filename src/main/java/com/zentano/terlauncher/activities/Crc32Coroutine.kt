/*
 * Computes the CRC-32 checksum of a whole file by streaming it through a fixed-size buffer. The
 * 32-bit result comes back as a Long.
 */
package com.zentano.terlauncher.activities

import java.io.File
import java.util.zip.CRC32
import kotlinx.coroutines.CoroutineScope

internal class Crc32Coroutine(
    private val file: File,
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        file.inputStream().use { input ->
            val crc = CRC32()
            val buf = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val n = input.read(buf)
                // read returns -1 at end of stream, so an empty file gives 0.
                if (n <= 0) break
                crc.update(buf, 0, n)
            }
            return crc.value
        }
    }

}
