/*
 * Exports each selected translation file together with its sibling companions, one file at a time.
 * DEFAULT is emitted on documentUriState only after every export has succeeded. A file with no
 * companions goes through filterFilesByType, while a file with any companion is zipped with them.
 * The export option decides whether the plain-named sibling is included.
 */
package unnamed

class TranslationFileFinder(
    private val input: TranslationInput,
    private val viewModel: ExportViewModel
) {
    suspend operator fun invoke() {
        // An empty selection returns without emitting.
        val uri = input.files.ifEmpty { return }

        for (sourceFile in uri) {
            val filesToExport = mutableListOf(sourceFile)
            val tlFileName = sourceFile.name
            if (tlFileName != null) {
                val parentLangDir = sourceFile.parentFile
                if (parentLangDir != null) {
                    // Example: strings.tl gives the base strings, so strings.tl.json is looked for
                    // and, with TranslationAndLinkedData, strings as well.
                    val baseName = tlFileName.substringBeforeLast('.')
                    val originalJar = parentLangDir.findFile("$baseName.tl.json")
                    if (originalJar != null) {
                        filesToExport.add(originalJar)
                    }
                    when (viewModel.exportOption) {
                        TranslationExportOption.LinkedData -> {
                            // the only tl.json file has been added to files to export already
                        }
                        TranslationExportOption.TranslationAndLinkedData -> {
                            val vanillaTlFile = parentLangDir.findFile(baseName)
                            // A directory with that name is not added.
                            if (vanillaTlFile != null && vanillaTlFile.isFile) {
                                filesToExport.add(vanillaTlFile)
                            }
                        }
                    }
                }
            }
            val exported = if (filesToExport.size == 1) {
                viewModel.filterFilesByType(filesToExport.first())
            } else {
                viewModel.exportItemsToZip(filesToExport)
            }
            // a failed export stops the whole run
            if (!exported) {
                return
            }
        }
        viewModel.documentUriState.emit(DefaultIntInstance.DEFAULT)
    }
}
