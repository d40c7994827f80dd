/*
 * Scroll-related helpers: a check for whether a view scrolls, and an Interpolator whose curve is
 * divided by a factor from computeDecayFactor. The static block evaluates that factor twice at
 * class load. displayDensity is read once from the system resources at the same point.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

public final class ScrollViewUtils implements Interpolator {
    public static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;

    static {
        // Results are discarded.
        computeDecayFactor();
        computeDecayFactor();
    }

    public static boolean isScrollableView(View view) {
        if (view instanceof ScrollExcludedView) {
            return false;
        }
        // True for list, scroll, ScrollingView, web and nested-scrolling-child views, and for any
        // ViewPager or NestedScrollingParent; the exclusion check above takes precedence over all
        // of these.
        return !(!(view instanceof AbsListView) && !(view instanceof ScrollView) && !(view instanceof ScrollingView) && !(view instanceof WebView) && !(view instanceof NestedScrollingChild)) || view instanceof ViewPager || view instanceof NestedScrollingParent;
    }

    /** A viscous-fluid curve: fast at first, then easing out, normalised to reach 1 at 1. */
    @Override
    public float getInterpolation(float input) {
        // Stretching by 8 means inputs below 0.125 take the first branch; for example, input
        // 0.0625 gives x = 0.5.
        float x = input * 8.0f;
        float fluid = x < 1.0f ? x - (1.0f - (float) Math.exp(-x))
                : Easing.evaluate(1.0f, (float) Math.exp(1.0f - x), 0.63212055f, 0.36787945f);
        // The divisor is recomputed on every call rather than cached.
        return fluid / computeDecayFactor();
    }

    public static float computeDecayFactor() {
        return Easing.evaluate(1.0f, (float) Math.exp(-7.0f), 0.63212055f, 0.36787945f);
    }
}
