/*
 * A media player's completion listener. When playback ends it calls the adapter's stopAudio,
 * ignoring which player finished.
 */
package unnamed;

import android.media.MediaPlayer;

/** Ends the playback of a pack's contents page when the audio file played to its end. */
public final class ItemClickHandler implements MediaPlayer.OnCompletionListener {
    public final PackContentAdapter adapter;

    public ItemClickHandler(PackContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        this.adapter.stopAudio();
    }
}
