package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/** An adapter's ad load (run by SlotLoadTask). */
public interface AdSlotLoader {
    void loadAd(MediationAdSlotValueSet valueSet, Context context);
}
