package unnamed;

import android.graphics.Color;

import java.io.IOException;

/** Reads a colour written as [r, g, b] or [r, g, b, a], in 0..1 or 0..255. */
public final class ColorJsonParser {
    private ColorJsonParser() {
    }

    public static int readColor(JsonTokenReader reader) throws IOException {
        reader.beginArray();
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = reader.hasNext() ? reader.nextDouble() : 1;
        while (reader.hasNext()) reader.skipValue();
        reader.endArray();
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            if (a <= 1) a *= 255;
        }
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
