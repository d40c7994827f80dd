/*
 * Supplies a player-related object built from a media source factory, choosing one of three
 * builder calls by type.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * exo player 内部构造
 */
public final class PlayerSupplier implements java.util.function.Supplier<Object> {
  public final int type;

  public final MediaSource.Factory factory;

  public PlayerSupplier(MediaSource.Factory factory, int type) {
    this.type = type;
    this.factory = factory;
  }

  @Override
  public final Object get() {
    // Type 0 and type 1 pick their own calls, and any other value, such as 2 or -1, falls to the
    // default call.
    switch (type) {
      case 0:
        return ExoPlayer.Builder.d(factory);
      case 1:
        return ExoPlayer.Builder.g(factory);
      default:
        return ExoPlayer.Builder.k(factory);
    }
  }
}
