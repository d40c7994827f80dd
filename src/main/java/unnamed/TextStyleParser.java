/*
 * Parses one JSON object with short keys into a TextStyle. Fields may come in any order, are
 * matched through JsonTokenReader's name selection, and fall back to defaults when absent. Box
 * position and size are multiplied by the given scale, while all other numbers are kept as read. A
 * single INSTANCE and a field table built once are shared by all parses.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public final class TextStyleParser implements ValueParser {
    public static final TextStyleParser INSTANCE = new TextStyleParser();
    /**
     * Each name's position in this list is the index selectName returns, and the case labels below
     * depend on it, so reordering the list would assign values to the wrong fields.
     */
    public static final JsonTokenReader.FieldNames FIELD_NAMES = JsonTokenReader.FieldNames.of(
            "t",
            "f",
            "s",
            "j",
            "tr",
            "lh",
            "ls",
            "fc",
            "sc",
            "sw",
            "of",
            "ps",
            "sz");

    @Override
    public TextStyle parse(
            JsonTokenReader reader, float scale)
            throws IOException {
        reader.beginObject();

        String fontName = null;
        String text = null;
        float size = 0f;
        // 3 is the justification used when the key is absent and also for any out-of-range value.
        int justification = 3;
        int tracking = 0;
        float lineHeight = 0f;
        float baselineShift = 0f;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0f;
        // strokeOverFill is true when its key is absent, while every other number defaults to zero
        // and text and boxes to null.
        boolean strokeOverFill = true;
        PointF boxPosition = null;
        PointF boxSize = null;

        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    int justificationInt = reader.nextInt();
                    // Only 0 to 2 index the values table. For example, 1 maps to values(3)[1],
                    // while 5 or -1 keep 3.
                    if (justificationInt <= 2 && justificationInt >= 0) {
                        justification = EnumValues.values(3)[justificationInt];
                    } else {
                        justification = 3;
                    }
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    fillColor = ColorJsonParser.readColor(reader);
                    break;
                case 8:
                    strokeColor = ColorJsonParser.readColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                case 11:
                    // Position and size are read as two-number arrays, with each coordinate
                    // multiplied by scale, so [10, 20] at scale 2 gives (20, 40).
                    reader.beginArray();
                    boxPosition =
                            new PointF(
                                    (float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    boxSize =
                            new PointF(
                                    (float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                default:
                    // An unrecognized name and its value are both skipped, so unknown keys do not
                    // stop parsing.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new TextStyle(
                text,
                fontName,
                size,
                justification,
                tracking,
                lineHeight,
                baselineShift,
                fillColor,
                strokeColor,
                strokeWidth,
                strokeOverFill,
                boxPosition,
                boxSize);
    }
}
