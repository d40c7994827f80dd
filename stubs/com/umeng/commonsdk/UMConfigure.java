// Stand-in for the analytics SDK's start (com.umeng.commonsdk.UMConfigure): the real SDK reports to
// its own servers, which no run here may contact. It only notes that the start was asked for.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "analytics start (stand-in, nothing sent): " + appKey + " " + channel);
    }
}
