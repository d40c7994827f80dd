package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/** A frame that holds one given view. */
public class WrapperLayout extends FrameLayout {
    public WrapperLayout(View view) {
        super(view.getContext());
        addView(view);
    }
}
