/*
 * Like the primary task, but it applies the value set to the secondary channel and reports
 * completion under its own class name, so the two report under different keys.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class SlotRegisterTaskB implements Runnable {
    public final SecondarySlotChannel slotChannel;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public SlotRegisterTaskB(SecondarySlotChannel slotChannel, MediationAdSlotValueSet slotValueSet, Context context) {
        this.slotChannel = slotChannel;
        this.slotValueSet = slotValueSet;
        this.context = context;
    }

    @Override
    public final void run() {
        // If apply throws, finish is never called.
        slotChannel.apply(slotValueSet);

        String classname = SlotRegisterTaskB.class.getName();
        TaskTracker.finish(context, classname);
    }
}
