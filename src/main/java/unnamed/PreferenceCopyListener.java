/*
 * Adds a Copy entry to a preference view's context menu and copies the preference summary to the
 * clipboard when it is chosen, then shows a toast. The same object acts as both the menu builder
 * and the item's click listener.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;

import com.zentano.terlauncher.R;

public final class PreferenceCopyListener implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
    public final Preference preference;

    public PreferenceCopyListener(Preference preference) {
        this.preference = preference;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        Preference source = this.preference;
        CharSequence summary = source.getSummary();
        // The menu only gets an entry when copying is enabled and the summary is non-empty; the
        // summary also becomes the menu header.
        if (source.isCopyingEnabled() && !TextUtils.isEmpty(summary)) {
            contextMenu.setHeaderTitle(summary);
            contextMenu.add(0, 0, 0, R.string.copy).setOnMenuItemClickListener(this);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Preference source = this.preference;
        // "clipboard" is Context.CLIPBOARD_SERVICE; the summary is read again here, so the text
        // copied is the summary at click time.
        ClipboardManager manager = (ClipboardManager) source.getContext().getSystemService("clipboard");
        CharSequence summary = source.getSummary();
        manager.setPrimaryClip(ClipData.newPlainText("Preference", summary));
        Context context = source.getContext();
        // 0 is Toast.LENGTH_SHORT; the copied summary is filled into the confirmation text.
        Toast.makeText(context, context.getString(R.string.preference_copied, summary), 0).show();
        return true;
    }
}
