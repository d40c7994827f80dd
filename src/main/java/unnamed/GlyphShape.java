package unnamed;

/** One shape of a font glyph. */
public interface GlyphShape {
}
