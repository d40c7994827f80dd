// Stand-in for the Kuaishou ad network's install receiver (com.kwad.sdk.api.loader.DynamicInstallReceiver):
// the network's plug-in updates are not rebuilt, so it takes broadcasts and does nothing with them.
package com.kwad.sdk.api.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DynamicInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
