/*
 * Holds one ad's MediaPlayer, fixed at construction.
 */
package unnamed;

import android.media.MediaPlayer;

/** An ad's media player. */
public final class PlayerWrapper {
    public final MediaPlayer mediaPlayer;

    public PlayerWrapper(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
