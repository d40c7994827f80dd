// Stand-in for the ads SDK's constants (com.bytedance.sdk.openadsdk.TTAdConstant): the orientations.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;
}
