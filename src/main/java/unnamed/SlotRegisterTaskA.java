/*
 * Runs on a worker to apply an ad slot value set to the primary slot channel, then reports
 * completion to TaskTracker under this class's name.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * 广告位注册任务一
 */
public final class SlotRegisterTaskA implements Runnable {
    public final PrimarySlotChannel slotChannel;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public SlotRegisterTaskA(PrimarySlotChannel slotChannel, MediationAdSlotValueSet slotValueSet, Context context) {
        this.slotChannel = slotChannel;
        this.slotValueSet = slotValueSet;
        this.context = context;
    }

    @Override
    public final void run() {
        // If apply throws, finish is never called.
        slotChannel.apply(slotValueSet);

        String classname = SlotRegisterTaskA.class.getName();
        TaskTracker.finish(context, classname);
    }
}
