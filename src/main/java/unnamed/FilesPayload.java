/*
 * Immutable pair of report files and organisation id; the list is kept by reference, not copied.
 */
package unnamed;

import java.util.List;

/**
 * The files of a crash report and the organisation id they are sent for (Crashlytics'
 * CrashlyticsReport.FilesPayload).
 */
public final class FilesPayload {
    public final List files;
    public final String orgId;

    public FilesPayload(List files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }
}
