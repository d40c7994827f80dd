package unnamed

/** The permission tasks in the order they run; the head starts and each hands on to the next. */
class PermissionTaskChain {
    var headTask: PermissionTask? = null

    private var tailTask: PermissionTask? = null

    fun addTask(task: PermissionTask) {
        if (headTask == null) headTask = task
        tailTask?.next = task
        tailTask = task
    }
}
