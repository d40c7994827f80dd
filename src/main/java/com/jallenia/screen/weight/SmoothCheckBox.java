/*
 * A self-drawn check box. A tap calls toggle, which goes through setChecked, the single place
 * where the state changes. setChecked ignores a repeat of the current state; otherwise it stores
 * the value, invalidates the view and, only if checkListener is set at that moment, posts UiTask
 * action 5 to the view's queue so the callback runs after setChecked returns. onDraw reads checked
 * to choose between the filled circle with a tick and the grey outline.
 */
package com.jallenia.screen.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import unnamed.UiTask;

/**
 * A round check box: a tap toggles it, it redraws (filled with a tick when checked, an outline
 * when not), and the state listener is told on the next frame through UiTask action 5.
 */
public class SmoothCheckBox extends View implements Checkable {

    public interface OnStateChangedListener {
        void onStateChanged();
    }

    /**
     * A public field with no setter. It is checked only when the state changes, so a listener set
     * later misses earlier changes.
     */
    public OnStateChangedListener checkListener;
    private boolean checked;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels, converted once at construction. The same width serves
        // the outline and the tick, and it also shrinks the circle's radius.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        setOnClickListener(v -> toggle());
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Returning early means setChecked(true) on a checked box neither redraws nor notifies the
        // listener.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (checkListener != null) {
            post(new UiTask(this, 5));
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws in the top-left square whose side is min(width, height). A 100x60 view gives a
        // circle centred at (30, 30) with a radius of 30 minus the stroke width.
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2 - paint.getStrokeWidth();
        paint.setColor(checked ? 0xFF1E88E5 : 0xFFB0BEC5);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawCircle(size / 2, size / 2, radius, paint);
        if (checked) {
            paint.setColor(0xFFFFFFFF);
            // The tick's points are fractions of size: for a size of 100, it runs from (28, 52) to
            // (44, 68) to (74, 36).
            canvas.drawLine(size * 0.28f, size * 0.52f, size * 0.44f, size * 0.68f, paint);
            canvas.drawLine(size * 0.44f, size * 0.68f, size * 0.74f, size * 0.36f, paint);
        }
    }
}
