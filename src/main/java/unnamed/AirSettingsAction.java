package unnamed;

import android.util.Log;

/** Receives the option chosen on the air conditioner's settings screen (0 sleep, 1 timer, 2 energy saving) and logs it. */
public final class AirSettingsAction implements ResultCallback {
    public static final AirSettingsAction INSTANCE = new AirSettingsAction();

    @Override
    public void invoke(int result) {
        Log.d(CommandSender.TAG, "air setting " + result);
    }
}
