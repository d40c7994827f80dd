// Stand-in for the maker's task-chain library (com.jallenia.startover_lib, not served): the task
// kinds that the main screen queues.
package com.jallenia.startover_lib.taskchain

enum class TaskType {
    CUSTOM_1,
}
