/*
 * Holds one text layer's style as final values: the text, font name and size, justification and
 * tracking, line height and baseline shift, fill and stroke colors with the stroke width and
 * whether the stroke is drawn over the fill, and the text box's position and size. The constructor
 * only stores its arguments and checks nothing.
 */
package unnamed;

import android.graphics.PointF;

/** A text layer's style as TextStyleParser reads it. */
public final class TextStyle {
    public final String text;
    public final String fontName;
    public final float size;
    public final int justification;
    public final int tracking;
    public final float lineHeight;
    public final float baselineShift;
    public final int fillColor;
    public final int strokeColor;
    public final float strokeWidth;
    public final boolean strokeOverFill;
    /**
     * Both PointF references are kept as given, so a caller that later changes one also changes
     * this style.
     */
    public final PointF boxPosition;
    public final PointF boxSize;

    public TextStyle(String text, String fontName, float size, int justification, int tracking, float lineHeight,
                     float baselineShift, int fillColor, int strokeColor, float strokeWidth, boolean strokeOverFill,
                     PointF boxPosition, PointF boxSize) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
        this.boxPosition = boxPosition;
        this.boxSize = boxSize;
    }
}
