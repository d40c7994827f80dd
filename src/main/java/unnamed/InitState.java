package unnamed;

/** How far SplashHelper's start-up config got: 0 not started, 1 started, 2 device id read. */
public final class InitState {
    public static volatile int value;
}
