/*
 * Timer task that, on each run, sends the video player's current position to the web app as a
 * VIDEOPLAYER PROGRESS event.
 */
package unnamed;

import java.util.TimerTask;

public final class PlaybackPositionTask extends TimerTask {
    public final VideoPlayerView player;

    public PlaybackPositionTask(VideoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void run() {
        final EventCategory category = EventCategory.VIDEOPLAYER;
        final VideoPlayerEvent eventName = VideoPlayerEvent.PROGRESS;
        // playing starts as false so that the error event can still be sent if isPlaying itself
        // throws.
        boolean playing = false;
        try {
            playing = player.isPlaying();
            WebViewSession.current.sendEvent(category, eventName, player.getCurrentPosition());
        } catch (IllegalStateException ex) {
            Logger.exception("Exception while sending current position to webapp", ex);
            // On IllegalStateException an ILLEGAL_STATE event is sent instead, naming PROGRESS as
            // the failed event and carrying the player's source and the last known playing flag.
            WebViewSession.current.sendEvent(
                    category,
                    VideoPlayerEvent.ILLEGAL_STATE,
                    eventName,
                    player.source,
                    playing);
        }
    }
}
