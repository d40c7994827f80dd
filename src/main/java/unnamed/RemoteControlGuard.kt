package unnamed

/** Shared by the outcomes of one reward ad, so that only the first of them acts. */
class RemoteControlGuard {
    var done = false
}
