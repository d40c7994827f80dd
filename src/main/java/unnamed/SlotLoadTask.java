/*
 * Runnable that asks the AdSlotLoader to load an ad for the given slot values and context, then
 * reports completion to TaskTracker under this class's name, passing the context exactly as given.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class SlotLoadTask implements Runnable {
    public final AdSlotLoader loader;
    public final MediationAdSlotValueSet valueSet;
    public final Context context;

    public SlotLoadTask(AdSlotLoader adapter, MediationAdSlotValueSet valueSet, Context context) {
        this.loader = adapter;
        this.valueSet = valueSet;
        this.context = context;
    }

    @Override
    public void run() {
        loader.loadAd(valueSet, context);
        TaskTracker.finish(context, SlotLoadTask.class.getName());
    }
}
