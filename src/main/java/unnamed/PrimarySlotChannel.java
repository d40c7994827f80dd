package unnamed;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/** The first registration of an ad slot's values (run by SlotRegisterTaskA). */
public interface PrimarySlotChannel {
    void apply(MediationAdSlotValueSet valueSet);
}
