/*
 * Holds the list of open-source licenses for the licenses screen. The constructor starts
 * LoadLicenses on the IO dispatcher, which reads the bundled JSON and sets licensesState; until
 * then licenses is empty. License is the value type for each row and is compared by all four
 * fields. LicenseDto holds the shared parser that reads each JSON entry.
 */
package com.zentano.terlauncher.ui.fragments;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.BaseViewModel;
import unnamed.MultiRoleHandler;
import unnamed.RuntimeChecks;
import unnamed.SettingItem;

public final class SoftwareLicensesFragmentViewModel extends BaseViewModel {

    public SoftwareLicensesFragmentViewModel(Context context) {
        // Started here, so the load runs once per view model, and it is cancelled together with
        // the view model scope.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT,
            new LoadLicenses(context, this, null)
        );
    }

    public final MutableStateFlow licensesState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /**
     * The same object as licensesState, exposed with the read-only type.
     */
    public final StateFlow licenses = licensesState;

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
            // Two Licenses are equal only when all four fields match, and areEqual compares the
            // strings by value.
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
            // Combines the fields as ((title*31 + link)*31 + markdown)*31 + licenseText, with
            // markdown counted as 1 or 0, so equal Licenses hash equally. All three strings must
            // be non-null here.
            int i = title.hashCode() * 31;
            i = (i + link.hashCode()) * 31;
            i = (i + (isTextMarkdown ? 1 : 0)) * 31;
            return licenseText.hashCode() + i;
        }

        @Override
        public String toString() {
            // Lists all four fields in declaration order, the full license text included.
            return new StringBuilder("License(title=")
                    .append(title)
                    .append(", link=")
                    .append(link)
                    .append(", isTextMarkdown=")
                    .append(isTextMarkdown)
                    .append(", licenseText=").append(licenseText).append(')').toString();
        }
    }

    public static final class LicenseDto {
        /**
         * The license reader. It fills SettingItem, this entry under the reader's names (title =
         * label, link = value, isTextMarkdown = enabled, licenseText = description).
         */
        public static final MultiRoleHandler parser = SettingItem.DEFAULT;

        public String title;
        public String link;
        public boolean isTextMarkdown;
        public String licenseText;
    }
}
