/*
 * Static wrappers that each make a single Android framework call: reading a Color's blue
 * component, registering a receiver with RECEIVER_EXPORTED, clearing a decode colour space,
 * clipping out a rectangle and abandoning audio focus by request. These framework members exist
 * only on newer API levels, so callers must check the device's API level before calling.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.kwad.sdk.api.loader.DynamicInstallReceiver;

public final class CompatUtils {
    public static float blueComponent(final Color c) {
        // Index 2 is the blue component in an RGB colour model such as sRGB.
        return c.getComponent(2);
    }

    /**
     * 以 RECEIVER_EXPORTED 标志注册广播接收者
     */
    public static void registerReceiverCompat(Context context, DynamicInstallReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        // Null removes any preferred colour space set earlier on these options.
        options.inPreferredColorSpace = null;
    }

    public static void clipOutRect(Canvas canvas, RectF aboveF) {
        canvas.clipOutRect(aboveF);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest request) {
        audioManager.abandonAudioFocusRequest(request);
    }
}
