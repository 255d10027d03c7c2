/*
 * Holds one theme's localized titles, GUID, asset path and ThemeColorsId as a value type, with
 * equals, hashCode and toString covering all four fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class ThemeInfo {
    public final String pathInAssets;
    public final LinkedHashMap titlesByLang;
    public final UUID guid;
    public final ThemeColorsId themeColorsId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeInfo)) {
            return false;
        }
        ThemeInfo themeInfo = (ThemeInfo) other;
        if (!this.titlesByLang.equals(themeInfo.titlesByLang)) {
            return false;
        }
        if (!NullChecks.areEqual(this.guid, themeInfo.guid)) {
            return false;
        }
        if (!NullChecks.areEqual(this.pathInAssets, themeInfo.pathInAssets)) {
            return false;
        }
        // The colors id is compared by reference with ==, the other fields with equals.
        return this.themeColorsId == themeInfo.themeColorsId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order: titles hash × 31 plus guid hash, that sum × 31 passed to
        // CrashReporter.hashStep with the path and 31, then the colors id hash added.
        return this.themeColorsId.hashCode() + CrashReporter.hashStep(this.pathInAssets, (this.guid.hashCode() + (this.titlesByLang.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ThemeInfo(titlesByLang=" + this.titlesByLang + ", guid=" + this.guid + ", pathInAssets=" + this.pathInAssets + ", themeColorsId=" + this.themeColorsId + ")";
    }

    /**
     * Only guid, pathInAssets and themeColorsId are null-checked; titlesByLang is stored as given,
     * keeping the caller's map by reference.
     */
    public ThemeInfo(LinkedHashMap titlesByLang, UUID guid, String pathInAssets, ThemeColorsId themeColorsId) {
        NullChecks.checkNotNullParameter(guid, "guid");
        NullChecks.checkNotNullParameter(pathInAssets, "pathInAssets");
        NullChecks.checkNotNullParameter(themeColorsId, "themeColorsId");
        this.titlesByLang = titlesByLang;
        this.guid = guid;
        this.pathInAssets = pathInAssets;
        this.themeColorsId = themeColorsId;
    }
}
