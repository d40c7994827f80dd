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
        SecondarySlotChannel slotChannel = this.slotChannel;
        MediationAdSlotValueSet McSet = this.slotValueSet;
        // Same order as task A. Values are applied first, and the completion is reported only if
        // apply does not throw.
        slotChannel.apply(McSet);

        String classname = SlotRegisterTaskB.class.getName();
        Context context = this.context;
        // This class's name marks the report as coming from task B.
        TaskTracker.finish(context, classname);
    }
}
