/*
 * Holds the zip's file name and an optional callback; without a callback argument the field stays
 * null, and a null fileName throws at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the activity to create a zip document holding all exported files.
 */
public final class SaveZipEvent extends ExportEvent {
    public final String fileName;
    /** Receives the Uri of the created document (null when cancelled). */
    public final UriConsumer callback;

    public SaveZipEvent(String fileName) {
        this(fileName, null);
    }

    public SaveZipEvent(String fileName, UriConsumer callback) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.fileName = fileName;
        this.callback = callback;
    }
}
