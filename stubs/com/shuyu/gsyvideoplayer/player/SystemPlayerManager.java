// Stand-in for GSYVideoPlayer's system (MediaPlayer) engine: opens the source as IPlayerManager does.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager implements IPlayerManager {
}
