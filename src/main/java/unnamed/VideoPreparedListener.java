/*
 * Finishes preparation for a VideoPlayerView. It stops the view's preparation timer, keeps the
 * prepared MediaPlayer and applies the stored volume. It then sends a prepared event with the
 * duration and video size to the current web view session.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.Timer;

/**
 * 视频播放器准备事件监听器
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerView videoPlayer;
    public final float volume;

    public VideoPreparedListener(VideoPlayerView videoPlayer, float volume) {
        this.videoPlayer = videoPlayer;
        this.volume = volume;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoPlayerView player = this.videoPlayer;
        Timer timer = player.prepareTimer;
        if (timer != null) {
            // 取消定时器
            timer.cancel();
            // 从计时器队列清除所有已取消的任务
            player.prepareTimer.purge();
            // Clearing the field after cancel means any later prepare callback skips this block.
            player.prepareTimer = null;
        }

        // 保存已准备好的播放器实例
        if (mediaPlayer != null) {
            player.mediaPlayer = mediaPlayer;
        }

        // 设置音量
        player.setVolume(this.volume);

        // Arguments after the view ID are the duration in milliseconds, then the width and height
        // in pixels.
        WebViewSession.current.sendEvent(EventCategory.VIDEOPLAYER, VideoPlayerEvent.PREPARED, player.viewId, mediaPlayer.getDuration(), mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
    }
}
