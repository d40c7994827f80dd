package unnamed

/** SplashActivity1's name for the splash's last step. */
typealias NextStepRunnable = NavigateRunnable
