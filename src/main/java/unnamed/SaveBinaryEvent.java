/*
 * Carries a file name and an optional callback; the one-argument constructor leaves the callback
 * null, and only a null fileName is rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the activity to create a document for one exported file.
 */
public final class SaveBinaryEvent extends ExportEvent {
    public final String fileName;
    /** Receives the Uri of the created document (null when cancelled). */
    public final UriConsumer callback;

    public SaveBinaryEvent(String fileName) {
        this(fileName, null);
    }

    public SaveBinaryEvent(String fileName, UriConsumer callback) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.fileName = fileName;
        this.callback = callback;
    }
}
