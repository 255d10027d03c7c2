/*
 * Reads a media source in two ways: track data from a MediaExtractor, which may throw IOException,
 * and metadata from a MediaMetadataRetriever. Each method also takes an untyped argument.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaReader {
    public void readTracks(MediaExtractor player, Object args) throws IOException;
    public void readMetadata(MediaMetadataRetriever player, Object args);
}
