/*
 * TransferActivity tells these types apart by class. A null files state finishes the screen, an
 * ImportRequest fills the two lists, any other state clears them, and every move between lists
 * replaces the ImportRequest with a new instance. Events that need an answer get it through the
 * view model: a Boolean for questions, Unit for the rest.
 */
package unnamed

import androidx.documentfile.provider.DocumentFile

/*
 * States and questions of the screens that copy worlds and characters to or from the game's data
 * folder (TransferViewModel): its files state (FilesLoading, ImportRequest) and the events of its
 * stateFlow the screen answers (ConfirmOverwrite, ErrorMessage, SelectedGamePackage, with
 * PickDirectoryAction, PickedDirectoryInfo and ShowTerrariaDataTransferHint) or shows while it copies
 * (ImportMessageState).
 */

/** The files are being listed. */
object FilesLoading

/** The files to copy (toInstall, chosen by the user from source) into target. */
class ImportRequest(
    @JvmField val toInstall: List<Any?>,
    @JvmField val source: List<DocumentFile>,
    @JvmField val target: DocumentFile?,
)

/** A file to copy, into the folder relativeDir of the target ("" for the target itself). */
class TransferItem(@JvmField val file: DocumentFile, @JvmField val relativeDir: String)

/** Asks whether the target's file of this name may be replaced; answered with a Boolean. */
class ConfirmOverwrite(@JvmField val fileName: String)

/** Shows an error message. */
class ErrorMessage(@JvmField val message: String)

/** The installed game whose data folder the picker starts in. */
class SelectedGamePackage(@JvmField val packageName: String)

/** What the screen shows while importWorlds copies (its errors are ErrorMessages): the progress, or nothing. */
sealed class ImportMessageState {
    /**
     * Closes the screen's progress dialog.
     */
    object None : ImportMessageState()
    /**
     * Scanning and Scanned change nothing on the screen and, unlike other unlisted events, get no
     * answer.
     */
    object Scanning : ImportMessageState()
    object Scanned : ImportMessageState()
    /** index of size files copied; message is the string id of the dialog's title. */
    class Progress(@JvmField val message: Int, @JvmField val index: Int, @JvmField val size: Int) : ImportMessageState()
}
