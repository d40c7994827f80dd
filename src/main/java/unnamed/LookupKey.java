/*
 * Key holding glyph shapes, a character, a name and a category, with a hash built from the last
 * three.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class LookupKey {
    public final List<GlyphShape> shapes;
    public final char character;
    public final String name;
    public final String category;

    // The size argument is accepted but not stored, so it plays no part in the key.
    public LookupKey(ArrayList shapes, char character, double size, String name, String category) {
        this.shapes = shapes;
        this.character = character;
        this.name = name;
        this.category = category;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when name is null, and the shapes list never affects the
        // hash.
        return this.name.hashCode() + HashUtil.combine(this.category, (Character.hashCode(this.character) + 0) * 31, 31);
    }
}
