/*
 * Receives a failed request and passes it to the owning ResultReporter, adding the stored tag and
 * header list and passing true as the first flag. Both modes do the same thing.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class ErrorReporter implements ErrorCallback {
    public final int mode;

    public final String tag;

    public final ArrayList headers;
    public final ResultReporter owner;

    public ErrorReporter(ResultReporter owner, String s, ArrayList arrayList, int i) {
        this.mode = i;
        this.tag = s;
        this.headers = arrayList;
        this.owner = owner;
    }

    @Override
    public final void onError(String str, int i, IOException iOException, byte[] bArr, Map map) {
        switch (this.mode) {
            case 0: {
                ArrayList headers = this.headers;
                this.owner.reportError(true, i, iOException, bArr, this.tag, headers);
                return;
            }
            default: {
                ArrayList headers = this.headers;
                this.owner.reportError(true, i, iOException, bArr, this.tag, headers);
                return;
            }
        }
    }
}
