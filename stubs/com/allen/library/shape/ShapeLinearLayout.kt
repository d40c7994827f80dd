// Stand-in for com.allen.library.shape (a view library that is not served): a LinearLayout whose
// background its shapeBuilder paints.
package com.allen.library.shape

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var shapeBuilder: ShapeBuilder? = ShapeBuilder()

    /** A solid start colour under a top-to-bottom gradient of the three solid colours. */
    class ShapeBuilder {
        var customizeStartColor = Color.TRANSPARENT
        var customizeSolidColor1 = Color.TRANSPARENT
        var customizeSolidColor2 = Color.TRANSPARENT
        var customizeSolidColor3 = Color.TRANSPARENT

        fun applyTo(view: View) {
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(customizeSolidColor1, customizeSolidColor2, customizeSolidColor3),
            )
            view.background = LayerDrawable(arrayOf(ColorDrawable(customizeStartColor), gradient))
        }
    }
}
