// Stand-in for the ExoPlayer media library (com.google.android.exoplayer2): only the members the app calls.
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.Surface;

public final class SphericalGLSurfaceView extends GLSurfaceView {
    public Surface surface;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }

    /** Releases the view's video surface once it is detached. */
    public static void b(SphericalGLSurfaceView view) {
        if (view.surface != null) {
            view.surface.release();
            view.surface = null;
        }
    }
}
