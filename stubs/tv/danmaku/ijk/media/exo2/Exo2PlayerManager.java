// Stand-in for GSYVideoPlayer's ExoPlayer engine (gsyvideoplayer-exo2, not served here): opens the
// source as IPlayerManager does.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
