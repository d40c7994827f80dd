/*
 * Watches a system setting and tells every registered listener the navigation bar mode each time
 * the setting changes. One shared instance is created when SingletonHolder is first used.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * 监听导航栏全屏和旧版导航
 */
public final class NavigationBarObserver extends ContentObserver {
  public static final int DEFAULT = 0;

  public ArrayList<NavigationBarListener> listeners;

  public Application application;

  public Boolean enabled = false;

  public static final class SingletonHolder {
    public static final NavigationBarObserver INSTANCE = new NavigationBarObserver();
  }

  public NavigationBarObserver() {
    // The Handler on the main Looper makes change callbacks, and so the listener calls, run on the
    // main thread.
    super(new Handler(Looper.getMainLooper()));
  }

  @Override
  public final void onChange(boolean selfChange) {
    super.onChange(selfChange);

    Context context = this.application;
    // Nothing is reported until an application context is available, because the setting is read
    // through its content resolver.
    if (context != null && context.getContentResolver() != null) {
      ArrayList<NavigationBarListener> listeners = this.listeners;
      if (listeners != null && !listeners.isEmpty()) {
        // If the setting is absent, DEFAULT (0) is returned, so listeners receive true.
        int mode = Settings.System.getInt(this.application.getContentResolver(), "navigationbar_is_min", DEFAULT);
        // 通知所有监听者当前导航栏设置
        for (NavigationBarListener listener : listeners) {
          // Only 0 maps to true. Any other stored value, such as 1, maps to false.
          listener.onNavigationBarChange(mode == DEFAULT);
        }
      }
    }
  }
}
