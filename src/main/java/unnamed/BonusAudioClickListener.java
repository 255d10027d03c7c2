/*
 * Handles clicks on PackContentAdapter items. The mode given at construction picks the action: 0
 * opens the editor, 1 toggles the item, and any other value plays or stops the item's audio. Only
 * one player is kept, in the adapter's audioPlayer pair of item and MediaPlayer. A click on the
 * playing item just stops it, while a click on another item stops the old one and starts the new
 * one. When the adapter's file store is hidden, the file is decrypted fully into memory through
 * the pack manager before playing.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils;

import java.io.FileInputStream;
import java.util.List;

import javax.crypto.CipherInputStream;
import kotlin.jvm.internal.Intrinsics;

public final class BonusAudioClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; 0 and 1 are specific actions, and every other value means audio
     * playback.
     */
    public final int mode;
    public final PackContentAdapter owner;

    @Override
    public final void onClick(View view) {
        try {
            switch (mode) {
                case 0:
                    PackContentAdapter.openEditor(owner, view);
                    break;
                case 1:
                    owner.onItemToggle(view);
                    break;
                default: {
                    PackContentAdapter packContentAdapter = owner;
                    // The clicked view must carry its AudioItem under R.id.bound_item.
                    AudioItem item = (AudioItem) view.getTag(R.id.bound_item);
                    NamedPair namedPair = packContentAdapter.audioPlayer;
                    // Read before stopAudio runs, so the comparison below can tell a second click
                    // on the same item, which only stops it, from a click on a new item.
                    AudioItem playingItem = namedPair == null ? null : (AudioItem) namedPair.first;
                    packContentAdapter.stopAudio();
                    if (!Intrinsics.areEqual(playingItem, item)) {
                        MediaPlayer mediaPlayer;
                        if (packContentAdapter.hiddenFileStore.hidden) {
                            FileInputStream fileInputStream = new FileInputStream(item.file);

                            byte[] bytes;
                            try {
                                StorageLocations storageLocations = packContentAdapter.fragment;
                                CipherInputStream inputStream = storageLocations.getDependencies().packManager().decrypt(fileInputStream);
                                try {
                                    // A failed decrypting read is recorded in Crashlytics with the
                                    // file path and yields null bytes, so playback is skipped
                                    // instead of the click failing.
                                    try {
                                        bytes = StreamUtils.readBytes(inputStream);
                                    } catch (Exception e) {
                                        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                                        Intrinsics.checkNotNullExpressionValue(firebaseCrashlytics, "getInstance(...)");
                                        firebaseCrashlytics.recordException(new CrashlyticsUtils.RecordException(new Exception("Can't decrypt bonus audio file: `" + item.file.getAbsolutePath() + "`", e)));
                                        bytes = null;
                                    }
                                } catch (Throwable throwable) {
                                    // Other throwables close the stream with the throwable
                                    // attached and are rethrown; on success the stream is closed
                                    // afterwards with null.
                                    AppUtils.closeAndAddSuppressed(inputStream, throwable);
                                    throw throwable;
                                }
                                AppUtils.closeAndAddSuppressed(inputStream, null);
                            } catch (Throwable throwable) {
                                AppUtils.closeAndAddSuppressed(fileInputStream, throwable);
                                throw throwable;
                            }
                            AppUtils.closeAndAddSuppressed(fileInputStream, null);
                            // Decryption failed and was reported, so there is nothing to play
                            if (bytes == null) {
                                return;
                            }

                            // Hidden audio plays from memory and is prepared synchronously before
                            // start.
                            MediaPlayer mediaPlayer2 = new MediaPlayer();
                            mediaPlayer = mediaPlayer2;
                            mediaPlayer2.setDataSource(new ByteArrayMediaSource(bytes));
                            mediaPlayer2.prepare();
                        } else {
                            mediaPlayer = MediaPlayer.create(view.getContext(), Uri.fromFile(item.file));
                            // MediaPlayer.create returns null when the file cannot be opened, and
                            // then nothing plays.
                            if (mediaPlayer == null) return;
                        }
                        NamedPair namedPair2 = new NamedPair(item, mediaPlayer);
                        // Stored before starting, so the next click sees this item as the playing
                        // one.
                        packContentAdapter.audioPlayer = namedPair2;
                        mediaPlayer.setOnCompletionListener(packContentAdapter.clickHandler);
                        mediaPlayer.start();
                        item.playing = true;
                        packContentAdapter.notifyItemChanged(((List) packContentAdapter.items).indexOf(item));
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            // Lets checked exceptions from the file and player calls leave onClick, which cannot
            // declare them.
            throw sneakyThrow(throwable);
        }
    }

    public BonusAudioClickListener(PackContentAdapter packContentAdapter, int i) {
        this.mode = i;
        this.owner = packContentAdapter;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast leaves the throwable unchanged; the RuntimeException return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
