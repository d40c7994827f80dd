// Stands in for the Kuaishou ad SDK's receiver of its dynamic plug-in installs (an ad network's
// code, not rebuilt here): a plain receiver that takes the broadcasts and does nothing with them.
package com.kwad.sdk.api.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DynamicInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
