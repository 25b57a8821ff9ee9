package app.coroutines

import kotlinx.coroutines.b_2
import queues.ArrayQueue

/**
 * Dispatcher that keeps its own ring buffer of queued tasks and runs them one at a time.
 */
abstract class EventLoop : b_2() {
    /**
     * Runs the next queued task, if any.
     *
     * @return `0` when a task was run, [Long.MAX_VALUE] when there was nothing to run.
     */
    open fun nextEventTime(): Long {
        // Returning 0 asks the caller to poll again at once, since more tasks may still be queued.
        if (!processNextEvent()) return Long.MAX_VALUE
        return 0L
    }

    /**
     * Takes the next task from the queue and runs it.
     *
     * @return `true` if a task was run, `false` if the queue was missing or empty.
     */
    fun processNextEvent(): Boolean {
        val taskQueue = queue ?: return false
        val head = taskQueue.head
        // Head equal to tail means the ring buffer is empty.
        val task = if (head == taskQueue.tail) {
            null
        } else {
            val elements = taskQueue.elements
            val element = elements[head]
            // Clearing the slot stops the buffer from keeping a finished task reachable.
            elements[head] = null
            // Masking wraps the index, which needs a power-of-two capacity: with 16 slots, head 15
            // becomes 0.
            taskQueue.head = (head + 1) and (elements.size - 1)
            element as QueuedTask<*>
        }
        return if (task == null) {
            false
        } else {
            task.run()
            true
        }
    }

    var activeCount: Long = 0
    var shutdownRequested: Boolean = false
    fun incrementActiveCount(unconfined: Boolean) {
        activeCount += countDelta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    fun decrementActiveCount(unconfined: Boolean) {
        activeCount -= countDelta(unconfined)
        // Shutdown runs only once both counts reach zero, and only if a non-unconfined user was
        // ever added.
        if (activeCount > 0) return
        if (shutdownRequested) shutdown()
    }

    // Unconfined users are counted in the upper 32 bits, others in the lower bits.
    fun countDelta(unconfined: Boolean): Long = if (unconfined) 1L shl 32 else 1L
    /**
     * True while at least one unconfined user is counted in the upper bits.
     */
    val isActive: Boolean
        get() = activeCount >= countDelta(true)

    var queue: ArrayQueue<QueuedTask<*>>? = null
    fun enqueue(task: QueuedTask<*>) {
        val taskQueue = queue ?: ArrayQueue<QueuedTask<*>>().also { queue = it }
        val elements = taskQueue.elements
        val tail = taskQueue.tail
        elements[tail] = task
        taskQueue.tail = (tail + 1) and (elements.size - 1)
        // The ring buffer is full once the tail catches up with the head.
        if (taskQueue.tail == taskQueue.head) taskQueue.ensureCapacity()
    }

    open fun shutdown() {}

    companion object {
        @JvmField
        val ZERO: Int = 0
    }
}
