/*
 * Holds the views of one inflated file-transfer layout; every field is final and set once. The two
 * lists mirror each other field for field: each RecyclerView has a RelativeLayout container and a
 * CircularProgressIndicator. listsContainer is the LinearLayout field kept apart from the other
 * layouts.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;

/**
 * View binding of layout tl_activity_file_transfer_shared: the list of files to transfer, the list
 * of available files, their progress indicators and the apply button.
 */
public final class ActivityFileTransferSharedBinding implements ViewProvider {
    public final FrameLayout root;
    public final ButtonStrokeText applyButton;
    public final ImageView backgroundImage;
    public final LinearLayout itemsLayout;
    public final LinearLayout listsContainer;
    public final FrameLayout mainLayout;
    /**
     * The source trio, the list with its container and progress indicator, matches the toInstall
     * trio below.
     */
    public final RecyclerView sourceList;
    public final RelativeLayout sourceListContainer;
    public final CircularProgressIndicator sourceProgress;
    public final RecyclerView toInstallList;
    public final RelativeLayout toInstallListContainer;
    public final CircularProgressIndicator toInstallProgress;

    public ActivityFileTransferSharedBinding(FrameLayout root, ButtonStrokeText applyButton, ImageView backgroundImage, LinearLayout itemsLayout, LinearLayout listsContainer, FrameLayout mainLayout, RecyclerView sourceList, RelativeLayout sourceListContainer, CircularProgressIndicator sourceProgress, RecyclerView toInstallList, RelativeLayout toInstallListContainer, CircularProgressIndicator toInstallProgress) {
        this.root = root;
        this.applyButton = applyButton;
        this.backgroundImage = backgroundImage;
        this.itemsLayout = itemsLayout;
        this.listsContainer = listsContainer;
        this.mainLayout = mainLayout;
        this.sourceList = sourceList;
        this.sourceListContainer = sourceListContainer;
        this.sourceProgress = sourceProgress;
        this.toInstallList = toInstallList;
        this.toInstallListContainer = toInstallListContainer;
        this.toInstallProgress = toInstallProgress;
    }

    /**
     * Returns root, not mainLayout, although both are FrameLayouts.
     */
    @Override
    public View getView() {
        return this.root;
    }
}
