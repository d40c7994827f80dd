/*
 * Manages audio focus for an ad video view. requestFocus asks the system for full focus, and each
 * later focus change is replayed on the main thread to duck, pause, resume or restore the player's
 * volume. The view is held weakly, so a change that arrives after the view is collected does
 * nothing. Two flags carry state between calls: focusDenied records a refused request and
 * resumeOnFocus records a pause caused by focus loss, and either one makes the next gain resume
 * playback.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final WeakReference<AdVideoView> adViewRef;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AudioManager audioManager;

    public boolean focusDenied = false;
    public boolean resumeOnFocus = false;

    // 0 until focus has been granted or changed
    public int currentFocus = 0;

    public AudioFocusHandler(@NonNull AdVideoView adView) {
        adViewRef = new WeakReference<AdVideoView>(adView);
        audioManager = (AudioManager) adView.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Request Audio Focus
     */
    public void requestFocus() {
        if (currentFocus == AudioManager.AUDIOFOCUS_GAIN) { //We already have focus, no need to request it.
            return;
        }
        if (audioManager == null) {
            return;
        }

        // This requests focus of unknown duration on the music stream. The result is compared with
        // AUDIOFOCUS_GAIN, whose value is the same 1 as AUDIOFOCUS_REQUEST_GRANTED.
        int request = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (request == AudioManager.AUDIOFOCUS_GAIN) {
            currentFocus = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            // A refused request is remembered so that the next gain calls resume even though
            // nothing was paused here.
            focusDenied = true;
        }
    }

    @Override
    public void onAudioFocusChange(final int focusChange) {
        // A repeated notification for the state already recorded is ignored.
        if (currentFocus == focusChange) { // same
            return;
        }

        // Player work is posted to a main-looper handler so that it runs on the UI thread whatever
        // thread delivered the change.
        handler.post(new Runnable() {
            @Override
            public void run() {
                final AdVideoView adView = adViewRef.get();
                if (adView != null) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            // Another app plays briefly; lower the volume
                            if(adView.isPlaying() && !adView.muted) {
                                PlayerWrapper player = adView.player;
                                if(player != null) {
                                    // Volume 0.1 on both channels ducks playback to a tenth. The
                                    // next gain sets it back to 1 unless the view is muted.
                                    player.mediaPlayer.setVolume(0.1F, 0.1F);
                                }
                            }

                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            // App has lost audio focus; pause and resume once focus returns
                            if (adView.isPlaying()) {
                                resumeOnFocus = true;
                                adView.pause();
                            }

                            break;
                        case AudioManager.AUDIOFOCUS_GAIN:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                            /*App has gained audio focus for an unknown duration or a short duration.*/
                            if (focusDenied || resumeOnFocus) {
                                adView.resume();
                                focusDenied = false;
                                resumeOnFocus = false;
                            }

                            // Full volume is restored on every gain, which undoes any earlier
                            // duck, but never on a muted view.
                            if (!adView.muted) {
                                PlayerWrapper player = adView.player;
                                if(player != null) {
                                    player.mediaPlayer.setVolume(1F, 1F);
                                }
                            }

                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // currentFocus is updated at once, before the posted runnable runs, so a duplicate change
        // that arrives in between is still filtered out.
        currentFocus = focusChange;
    }
}
