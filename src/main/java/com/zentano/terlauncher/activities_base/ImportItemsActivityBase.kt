/*
 * Import flavour of the file transfer base: transferMode 0, child files come from w.a.
 */
package com.zentano.terlauncher.activities_base

import i.u.w

import java.io.File

abstract class ImportItemsActivityBase : FilesTransferActivityBase() {
    override var transferMode: Int = 0

    override fun listChildFiles(file: File): List<File> {
        return w.a(file).toList()
    }
}
