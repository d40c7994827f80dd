package unnamed;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/** An adapter's step that loads its ad-slot settings (run by AdLoadTask). */
public interface AdSlotConfigLoadHandler {
    void loadConfig(MediationAdSlotValueSet valueSet);
}
