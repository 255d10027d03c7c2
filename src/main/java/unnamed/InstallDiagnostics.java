/*
 * A two-method listener: one method takes a numeric result code with an optional serializable
 * payload, and the other carries no data.
 */
package unnamed;

import java.io.Serializable;

/**
 * Hears the result codes of installing an app's startup profile.
 */
public interface InstallDiagnostics {
    void onResultReceived(int code, Serializable data);

    void onDiagnosticReceived();
}
