package com.zentano.terlauncher.ui.fragments;

import android.content.Context;

import unnamed.CoroutineDispatchers;
import unnamed.Coroutines;
import unnamed.EmptyListValue;
import unnamed.HashUtils;
import unnamed.MutableValueState;
import unnamed.ParserKey;
import unnamed.RuntimeChecks;
import unnamed.ScopedViewModel;
import unnamed.StringBuilderFactory;
import unnamed.StringBuilderUtils;
import unnamed.ValueStates;
import unnamed.ValueStream;
import unnamed.ViewModelScopes;

public final class SoftwareLicensesFragmentViewModel extends ScopedViewModel {

    public SoftwareLicensesFragmentViewModel(Context context) {
        Coroutines.launch(
            ViewModelScopes.scopeOf(this),
            CoroutineDispatchers.background,
            0,
            new LoadLicenses(context, this, null),
            2, null
        );
    }

    public final MutableValueState licensesState = ValueStates.of(EmptyListValue.INSTANCE);
    public final ValueStream licenses = licensesState;

    /**
     * Immutable view of one license entry, built from LicenseDto once required fields are present.
     */
    public static final class License {

        public License(
            String title,
            String link,
            boolean isTextMarkdown,
            String licenseText
        ) {
            this.title = title;
            this.link = link;
            this.isTextMarkdown = isTextMarkdown;
            this.licenseText = licenseText;
        }

        public final String title;
        public final String link;
        public final boolean isTextMarkdown;
        public final String licenseText;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof License)) return false;
            License l = (License) other;
            if (!RuntimeChecks.areEqual(title, l.title)) return false;
            if (!RuntimeChecks.areEqual(link, l.link)) return false;
            if (isTextMarkdown != l.isTextMarkdown) return false;
            if (!RuntimeChecks.areEqual(licenseText, l.licenseText)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Fields combine with multiplier 31 in declared order, matching the fields compared in
            // equals; changing one method requires changing the other.
            int i = title.hashCode() * 31;
            i = HashUtils.combine(link, i, 31);
            i = (i + (isTextMarkdown ? 1 : 0)) * 31;
            return licenseText.hashCode() + i;
        }

        @Override
        public String toString() {
            return StringBuilderUtils.appendAndBuild(StringBuilderFactory.create("License(title=")
                    .append(title)
                    .append(", link=")
                    .append(link)
                    .append(", isTextMarkdown=")
                    .append(isTextMarkdown)
                    .append(", licenseText="), licenseText, ')');
        }
    }

    /**
     * Mutable target filled by the JSON reader; string fields stay null when the entry omits them.
     */
    public static final class LicenseDto {
        /**
         * Kind 19 selects the license reader when parsing; another kind falls back to the default
         * reader.
         */
        public static final ParserKey parser = new ParserKey(null, 19);

        public String title;
        public String link;
        public boolean isTextMarkdown;
        public String licenseText;
    }
}
