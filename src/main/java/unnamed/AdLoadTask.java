/*
 * Runnable that, when run, asks the stored AdSlotConfigLoadHandler to load configuration for one
 * mediation ad slot value set, then reports completion to TaskTracker under this class's name
 * using the application context.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class AdLoadTask implements Runnable {
    public final AdSlotConfigLoadHandler listener;
    public final MediationAdSlotValueSet mediationAdSlotValueSet;
    public final Context context;

    public AdLoadTask(AdSlotConfigLoadHandler listener, MediationAdSlotValueSet mediationAdSlotValueSet, Context context) {
        this.listener = listener;
        this.mediationAdSlotValueSet = mediationAdSlotValueSet;
        this.context = context;
    }

    @Override
    public void run() {
        // The load runs first, so TaskTracker hears of completion only after loadConfig returns;
        // if loadConfig throws, finish is never reached.
        listener.loadConfig(mediationAdSlotValueSet);
        TaskTracker.finish(context.getApplicationContext(), AdLoadTask.class.getName());
    }
}
