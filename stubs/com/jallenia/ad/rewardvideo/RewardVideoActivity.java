// Stand-in for com.jallenia.ad.rewardvideo.RewardVideoActivity (the maker's ad library, not served):
// only its dialog-button handler, which closes the leave-the-video dialog and tells the app's
// RewardCallback that no reward was earned.
package com.jallenia.ad.rewardvideo;

import android.app.Dialog;
import android.view.View;

import unnamed.RewardCallback;

public final class RewardVideoActivity {
    public static void onDialogClick(Dialog dialog, RewardCallback callback, View view) {
        dialog.dismiss();
        callback.onFail("close");
    }
}
