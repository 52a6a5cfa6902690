// Stand-in for GSYVideoPlayer's PlayerFactory: the process-wide choice of the player engine.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    /**
     * The library defaults to IjkPlayerManager; this stub to SystemPlayerManager.
     */
    private static Class<? extends IPlayerManager> sPlayManager = SystemPlayerManager.class;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static IPlayerManager getPlayManager() {
        try {
            return sPlayManager.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
