/*
 * Request carrying the starting folder Uri for a directory picker, built with the value 5 passed
 * to RequestBase. Equality and the hash code depend only on that Uri, which may be null, so two
 * requests with different callbacks are still equal.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class PickDirectoryAction extends RequestBase implements ParameterizedFunction
{
    public final Uri uri;

    /** Gets the picked folder (wrapped in a ResultHolder) when the picker returns. */
    public ValueHandler callback;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PickDirectoryAction)) {
            return false;
        }
        final PickDirectoryAction h = (PickDirectoryAction)o;
        // areEqual treats two null Uris as equal.
        return Intrinsics.areEqual(this.uri, h.uri);
    }
    
    @Override
    public final int hashCode() {
        final Uri uri = this.uri;
        int hashCode;
        // A null Uri hashes to 0, which keeps hashCode consistent with equals for null.
        if (uri == null) {
            hashCode = 0;
        }
        else {
            hashCode = uri.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public final String toString() {
        return "PickTerrariaDirectory(initialUri=" + this.uri + ")";
    }
    
    public PickDirectoryAction(final Uri uri) {
        super(5);
        this.uri = uri;
    }
}
