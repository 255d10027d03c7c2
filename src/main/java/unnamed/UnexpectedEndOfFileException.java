/*
 * IOException with a fixed message for input that ended too early.
 */
package unnamed;

import java.io.IOException;

public final class UnexpectedEndOfFileException extends IOException {

    public UnexpectedEndOfFileException() {
        super("Unexpectedly reached end of a file");
    }

}
