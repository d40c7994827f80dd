package unnamed;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/** The second registration of an ad slot's values (run by SlotRegisterTaskB). */
public interface SecondarySlotChannel {
    void apply(MediationAdSlotValueSet valueSet);
}
