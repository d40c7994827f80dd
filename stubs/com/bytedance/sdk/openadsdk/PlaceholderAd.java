// Stand-in for the ads SDK's served ads: one placeholder ad (a plain "广告" panel with a "关闭" button,
// nothing fetched) that serves as splash, full-screen, reward and feed ad and as its own mediation
// manager. Shown, it reports its show; it closes on the button or when its 5 s countdown ends.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

final class PlaceholderAd implements CSJSplashAd, TTFullScreenVideoAd, TTRewardVideoAd, TTFeedAd, MediationNativeManager {
    /**
     * The close countdown is fixed at five seconds for every ad kind in this stub, while the SDK's
     * ads run for their own length.
     */
    static final long SHOW_MILLIS = 5000;
    static final int CLOSE_SKIP = 1;
    static final int CLOSE_COUNTDOWN = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final AdSlot slot;
    private View view;
    private Dialog dialog;
    private boolean shown;
    private boolean closed;
    private boolean destroyed;
    private SplashAdListener splashListener;
    private FullScreenVideoAdInteractionListener fullListener;
    private RewardAdInteractionListener rewardListener;
    private MediationExpressRenderListener renderListener;
    private AdInteractionListener interactionListener;

    PlaceholderAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /**
     * A tap on this panel reports no click in this stub, unlike the SDK, which calls
     * onSplashAdClick or onAdVideoBarClick when a splash or video ad is tapped.
     */
    private View panel(Context context, boolean closable) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(0xFF455A64);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(24);
        label.setGravity(Gravity.CENTER);
        frame.addView(label, new FrameLayout.LayoutParams(-1, -1));
        if (closable) {
            Button close = new Button(context);
            close.setText("关闭");
            close.setOnClickListener(v -> close(CLOSE_SKIP));
            frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return frame;
    }

    private void onShown() {
        shown = true;
        handler.postDelayed(() -> close(CLOSE_COUNTDOWN), SHOW_MILLIS);
    }

    private void showInDialog(Activity activity) {
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        view = panel(activity, true);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> close(CLOSE_SKIP));
        dialog.show();
        onShown();
    }

    private void close(int closeType) {
        if (closed) return;
        closed = true;
        handler.removeCallbacksAndMessages(null);
        boolean watched = closeType == CLOSE_COUNTDOWN;
        if (fullListener != null) {
            if (watched) fullListener.onVideoComplete(); else fullListener.onSkippedVideo();
        }
        if (rewardListener != null) {
            if (watched) {
                rewardListener.onVideoComplete();
                // The reward amount 1 and the empty reward name are fixed in this stub, while the
                // SDK reports the reward set up for the ad slot.
                rewardListener.onRewardVerify(true, 1, "", 0, "");
                rewardListener.onRewardArrived(true, 0, new Bundle());
            } else {
                rewardListener.onSkippedVideo();
            }
        }
        if (dialog != null) dialog.dismiss();
        detach();
        if (splashListener != null) splashListener.onSplashAdClose(this, closeType);
        if (fullListener != null) fullListener.onAdClose();
        if (rewardListener != null) rewardListener.onAdClose();
    }

    private void detach() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        splashListener = listener;
    }

    @Override
    public void showSplashView(ViewGroup group) {
        view = panel(group.getContext(), true);
        group.addView(view, new ViewGroup.LayoutParams(-1, -1));
        onShown();
        if (splashListener != null) splashListener.onSplashAdShow(this);
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        showInDialog(activity);
        if (fullListener != null) fullListener.onAdShow();
    }

    @Override
    public RewardAdInteractionListener getRewardAdInteractionListener() {
        return rewardListener;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        showInDialog(activity);
        if (rewardListener != null) rewardListener.onAdShow();
    }

    @Override
    public View getAdView() {
        if (view == null) {
            view = panel(context, false);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (shown || destroyed) return;
                    shown = true;
                    if (renderListener != null) renderListener.onAdShow();
                    if (interactionListener != null) interactionListener.onAdShow(PlaceholderAd.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        interactionListener = listener;
        for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClicked(c, this));
        for (View v : creativeViews) v.setOnClickListener(c -> listener.onAdCreativeClick(c, this));
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void render() {
        View adView = getAdView();
        adView.setOnClickListener(v -> {
            if (renderListener != null) renderListener.onAdClick();
        });
        if (renderListener != null) renderListener.onRenderSuccess(adView, slot.expressWidth, slot.expressHeight, true);
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return this;
    }

    @Override
    public boolean isReady() {
        return !shown && !destroyed;
    }

    @Override
    public boolean isExpress() {
        return slot.expressWidth > 0;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        // In this stub the network name is always "pangle" and the eCPM always "0", while the SDK
        // reports the network and price of the ad that was shown.
        return shown ? new MediationAdEcpmInfo("pangle", slot.codeId, "0") : null;
    }

    @Override
    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        detach();
    }
}
