package unnamed

import android.app.Activity
import com.jallenia.ad.SQAdBridge
import com.jallenia.startover_lib.taskchain.TaskType
import java.util.LinkedList

/**
 * Runs the queued tasks one after the other: start hands the head to the listener, and each task
 * calls runTask when it is done, which drops it and hands on the next until the queue is empty.
 */
object TaskChain {
    val taskQueue = LinkedList<TaskType>()

    var taskActivity: Activity? = null

    var adBridge: SQAdBridge? = null

    fun start(listener: TaskListener) {
        next(listener)
    }

    fun runTask(listener: TaskListener, taskType: TaskType) {
        taskQueue.remove(taskType)
        next(listener)
    }

    private fun next(listener: TaskListener) {
        val taskType = taskQueue.peek()
        if (taskType == null) {
            // The chain is over: the activity and bridge are not held any longer.
            taskActivity = null
            adBridge = null
            return
        }
        listener.onTask(taskType)
    }
}
