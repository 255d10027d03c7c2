/*
 * Starts the preview viewer and the armor remapper under Robolectric with the extras they expect,
 * using files made in a TemporaryFolder. idleUntil runs the main looper and sleeps in turn,
 * because both screens load their data off the main thread and post results back. The preview test
 * checks that the given local images are shown, starting from the chosen index. The remapper test
 * steps through its two warning dialogs and checks which texture info files get a new entry name.
 * The Config instruments the pl.droidsonroids.gif package so its classes can be shadowed by
 * ShadowGifInfoHandle.
 */
package com.zentano.terlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.ui.activities.PackPreviewsActivity;
import com.zentano.terlauncher.ui.activities.PackRemapperActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import unnamed.FileNames;

/** The preview viewer and the armor remapper, each started with the extras the program gives it. */
@Config(shadows = ShadowGifInfoHandle.class, instrumentedPackages = "pl.droidsonroids.gif")
public class PackPreviewsAndRemapperTest extends BehindAppCheck {
    /**
     * A fresh folder for each test, removed afterwards, holding the images and the pack.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Runs the main looper until the condition holds (background work posts back to it). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds, before the final assert fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle after the loop, so work posted just as the condition turned true also
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void previewsShowTheLocalFilesFromTheGivenPosition() throws Exception {
        File first = png("first.png");
        File second = png("second.png");
        Intent intent = PackPreviewsActivity.createIntent(RuntimeEnvironment.getApplication(),
                Arrays.asList(first.getPath(), second.getPath()), Collections.emptyList(), 1);
        PackPreviewsActivity activity = Robolectric.buildActivity(PackPreviewsActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().previewsList;
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(first, second), activity.previewsAdapter.getCurrentList());
        assertEquals(1, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(View.VISIBLE, activity.getBinding().indicatorContainer.getVisibility());
        ImageView shown = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_image);
        // The images are 3 by 2 pixels, so an intrinsic width of 3 shows that the file itself was
        // decoded into the row.
        assertEquals(3, shown.getDrawable().getIntrinsicWidth());
    }

    private File png(String name) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 has no effect on PNG, which is lossless.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A pack of the Copper armor's head and body; its head goes to the Goggles mask, its body is lost. */
    @Test
    public void remapperMovesATextureToTheChosenSetAfterItsWarnings() throws Exception {
        File pack = folder.newFolder("pack");
        // The title written here is what the screen shows as the pack name.
        FileNames.writeText(new File(pack, "Settings.json"),
                "{\"packStructureVersion\":8,\"title\":\"Copper pack\",\"guid\":\"3f1c9a52-0d4e-4a7b-9a61-2b7d3c4e5f60\"}");
        File modified = new File(pack, "Modified");
        modified.mkdirs();
        // Each part gets a one-byte image and an info file of type 0 naming its entry.
        for (String name : new String[]{"Armor_Head_1", "Armor_Body_1"}) {
            Files.write(new File(modified, name + ".png").toPath(), new byte[]{1});
            FileNames.writeText(new File(modified, name + ".png.json"), "{\"type\":0,\"entry_name\":\"Content/Images/" + name + "\"}");
        }
        // The remapper is given the pack folder through the pack_path extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackRemapperActivity.class).putExtra("pack_path", pack.getPath());
        PackRemapperActivity activity = Robolectric.buildActivity(PackRemapperActivity.class, intent).setup().get();
        // Loading is over once the pager has an adapter and the first warning dialog has shown.
        idleUntil(() -> activity.getBinding().pager.getAdapter() != null && ShadowDialog.getLatestDialog() != null);
        assertEquals("Copper pack", activity.getBinding().packName.getText().toString());
        assertEquals("Copper Armor", activity.getBinding().itemName.getText().toString());
        AlertDialog changesWarning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.changes_lost_on_pack_update), messageOf(changesWarning));
        // Accepting the first warning lets the pages fill.
        changesWarning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Page 0, the armor kind, lists Iron Armor first.
        idleUntil(() -> page(activity, 0) != null && page(activity, 0).getChildCount() > 0);
        assertEquals("Iron Armor", titleOf(page(activity, 0).getChildAt(0)));
        activity.getBinding().pager.setCurrentItem(1, false);
        idleUntil(() -> page(activity, 1) != null && page(activity, 1).getChildCount() > 0);
        assertEquals("Goggles", titleOf(page(activity, 1).getChildAt(0)));
        // Tapping the first mask set, Goggles, picks it as the target.
        page(activity, 1).getChildAt(0).performClick();
        // Compared by identity, so this waits for a dialog other than the first warning.
        idleUntil(() -> ShadowDialog.getLatestDialog() != changesWarning);
        AlertDialog partsWarning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.armor_remapper_parts_will_be_lost_warning), messageOf(partsWarning));
        // Accepting the second warning starts the move.
        partsWarning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The activity finishes itself once the move is written, then shows the all_done toast.
        idleUntil(activity::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.all_done), ShadowToast.getTextOfLatestToast());
        String head = new String(Files.readAllBytes(new File(modified, "Armor_Head_1.png.json").toPath()), StandardCharsets.UTF_8);
        // The head's entry now names Armor_Head_10, while the body's entry stays Armor_Body_1.
        // Each file's text is the assert message, so a failure shows it.
        assertTrue(head, head.contains("\"entry_name\":\"Content/Images/Armor_Head_10\""));
        String body = new String(Files.readAllBytes(new File(modified, "Armor_Body_1.png.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("\"entry_name\":\"Content/Images/Armor_Body_1\""));
    }

    /** The remapper's page of one target kind (0 armor, 1 mask, 2 vanity): its list of sets. */
    private static RecyclerView page(PackRemapperActivity activity, int position) {
        // The pager's first child is cast to a RecyclerView whose items are the pages.
        RecyclerView pages = (RecyclerView) activity.getBinding().pager.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
        // null while the page isn't bound yet, which the idleUntil conditions check before using
        // it.
        return holder == null ? null : (RecyclerView) holder.itemView;
    }

    private static String titleOf(View row) {
        return ((TextView) row.findViewById(R.id.title_view)).getText().toString();
    }

    private static String messageOf(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
