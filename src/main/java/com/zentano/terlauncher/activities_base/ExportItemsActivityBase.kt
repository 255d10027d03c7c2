/*
 * Export flavour of the file transfer base: transferMode 1, child files come from w.a.
 */
package com.zentano.terlauncher.activities_base

import i.u.w

import java.io.File

abstract class ExportItemsActivityBase : FilesTransferActivityBase() {
    override val transferMode: Int = 1

    override fun listChildFiles(file: File): List<File> {
        return w.a(file).toList()
    }
}
