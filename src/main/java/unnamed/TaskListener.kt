package unnamed

import com.jallenia.startover_lib.taskchain.TaskType

/** Runs one task of the TaskChain; the task calls TaskChain.runTask when it is done. */
interface TaskListener {
    fun onTask(taskType: TaskType)
}
