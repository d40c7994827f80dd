/*
 * Wraps a PlayerWrapper and forwards play-state queries, pause and resume to its MediaPlayer. With
 * no player set, isPlaying reports false and pause and resume do nothing. muted is only stored
 * here.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** An ad's video view; it plays through its player's MediaPlayer. */
public class AdVideoView extends FrameLayout {
    public PlayerWrapper player;
    public boolean muted;

    public AdVideoView(Context context) {
        super(context);
    }

    public boolean isPlaying() {
        return player != null && player.mediaPlayer.isPlaying();
    }

    public void pause() {
        if (player != null) {
            player.mediaPlayer.pause();
        }
    }

    public void resume() {
        if (player != null) {
            player.mediaPlayer.start();
        }
    }
}
