/*
 * Holds the splash screen's progress bar and the frame that hosts the splash ad. The frame's
 * layout id is splash_ad_container in snake case, while its field name is camel case.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of res/layout/activity_splash.xml. */
public class ActivitySplashBinding extends LayoutBinding {
    public final ProgressBar progressBar;
    public final FrameLayout splashAdContainer;

    public ActivitySplashBinding(DataBindingComponent component, View root) {
        super(component, root);
        progressBar = root.findViewById(R.id.progressBar);
        splashAdContainer = root.findViewById(R.id.splash_ad_container);
    }
}
