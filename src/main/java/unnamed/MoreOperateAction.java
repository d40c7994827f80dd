package unnamed;

import android.util.Log;

/** Receives the air conditioner's more-operations key (1 quiet, 2 lighting) and logs it. */
public final class MoreOperateAction implements ResultCallback {
    public static final MoreOperateAction INSTANCE = new MoreOperateAction();

    @Override
    public void invoke(int result) {
        Log.d(CommandSender.TAG, "more operation " + result);
    }
}
