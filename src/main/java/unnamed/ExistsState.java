/*
 * Import state for a name clash. It carries the pack name and a CompletableDeferred that
 * ExistsListener completes with the user's choice; the constructor requires both to be non-null.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * A pack named packName is already installed; the user's answer (replace it or not) completes
 * answer.
 */
public final class ExistsState extends ImportState {
    public final String packName;
    public final CompletableDeferred<Boolean> answer;

    public ExistsState(String packName, CompletableDeferred<Boolean> answer) {
        Intrinsics.checkNotNullParameter(packName, "packName");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.packName = packName;
        this.answer = answer;
    }
}
