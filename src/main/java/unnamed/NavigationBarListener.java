package unnamed;

/** Told whether the navigation bar shows (true) or is hidden by a gesture setting (false). */
public interface NavigationBarListener {
    void onNavigationBarChange(boolean show);
}
