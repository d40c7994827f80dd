// Stand-in for the ads SDK's ad request values handed to adapters
// (com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet).
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public final class MediationAdSlotValueSet {
    public final String adUnitId;

    public MediationAdSlotValueSet(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
