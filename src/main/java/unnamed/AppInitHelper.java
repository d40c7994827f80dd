package unnamed;

import android.app.Application;

/** Holds the application for the parts that start after it. */
public final class AppInitHelper {
    public static final AppInitHelper instance = new AppInitHelper();

    public Application application;

    private AppInitHelper() {
    }

    public void attach(Application application) {
        this.application = application;
    }
}
