/*
 * Looks up Android string resources through a Context taken from the provider on every call, so
 * this class keeps no Context of its own.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class ResourceStrings {
    public final ComponentProvider contextProvider;

    public ResourceStrings(ComponentProvider componentProvider) {
        this.contextProvider = componentProvider;
    }

    public final String getString(int i) {
        String string = ((Context) this.contextProvider.get()).getString(i);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getFormattedString(int i, Object... objArr) {
        // The varargs array is copied before it is passed as the format arguments to
        // Context.getString.
        String string = ((Context) this.contextProvider.get()).getString(i, Arrays.copyOf(objArr, objArr.length));
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
