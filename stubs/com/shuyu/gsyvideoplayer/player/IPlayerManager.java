// Stand-in for GSYVideoPlayer's player engine interface (the library is not served here): an engine
// renders nothing and decodes nothing; it opens a local media file and reads its duration.
package com.shuyu.gsyvideoplayer.player;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * GSYVideoPlayer's engine interface declares many abstract playback methods; this stub has only
 * this one default method.
 */
public interface IPlayerManager {

    /** Opens the source (a file:// URI or a path); returns its duration in ms, 0 when unknown. */
    default long prepare(String url) throws IOException {
        File file = url == null ? null : new File(url.startsWith("file:") ? Uri.parse(url).getPath() : url);
        if (file == null || !file.canRead()) {
            throw new FileNotFoundException(String.valueOf(url));
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } finally {
            retriever.release();
        }
    }
}
