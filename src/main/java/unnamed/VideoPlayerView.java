package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

import java.util.Timer;

/** The web app's video player: source is the video it plays, viewId names it to the web app. */
public class VideoPlayerView extends VideoView {
    public final String viewId;
    public String source;
    public Timer prepareTimer;
    public MediaPlayer mediaPlayer;

    public VideoPlayerView(Context context, String viewId) {
        super(context);
        this.viewId = viewId;
    }

    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
