package unnamed;

import android.util.AndroidRuntimeException;

/**
 * An unchecked Android runtime exception that carries only a message.
 */
public final class RuntimeFailureException extends AndroidRuntimeException {
    public RuntimeFailureException(String str) {
        super(str);
    }
}
