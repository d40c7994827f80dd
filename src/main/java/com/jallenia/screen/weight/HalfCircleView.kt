/*
 * Draws a semicircular gauge sized from the view's bounds on each onDraw: a grey half ring as the
 * track, then a blue arc over it whose sweep is percent of 180 degrees. setPercentage stores the
 * value and invalidates the view, while assigning percent directly waits for some other redraw.
 */
package com.jallenia.screen.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The temperature dial: a grey upper half ring, filled from the left in blue up to percent (0..100). */
class HalfCircleView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var percent = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    fun setPercentage(percent: Int) {
        this.percent = percent
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: a 300x150 view gives a stroke of 15 and a radius of min(150, 150) - 15 = 135.
        // The oval is centred on the bottom edge, so only its top half is inside the view.
        val stroke = minOf(width, height) / 10f
        paint.strokeWidth = stroke
        val radius = minOf(width / 2f, height.toFloat()) - stroke
        oval.set(width / 2f - radius, height - radius, width / 2f + radius, height + radius)
        paint.color = Color.LTGRAY
        canvas.drawArc(oval, 180f, 180f, false, paint)
        paint.color = Color.rgb(0x1E, 0x88, 0xE5)
        // Values outside 0..100 are clamped, so 150 fills the whole half ring and -5 draws
        // nothing. A value of 50 sweeps 90 degrees, clockwise from the left (180) to the top.
        canvas.drawArc(oval, 180f, 180f * percent.coerceIn(0, 100) / 100, false, paint)
    }
}
