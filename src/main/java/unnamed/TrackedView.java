/*
 * WrapperLayout that wraps the given view and is marked as a WrappedView, adding nothing else.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("ViewConstructor")
public final class TrackedView extends WrapperLayout implements WrappedView {
    public TrackedView(View view) {
        super(view);
    }
}
