/*
 * Counts the users of a coroutine event loop and queues unconfined tasks to run one at a time.
 * dispatchUnconfined appends to a circular buffer, and processUnconfinedEvent removes the head
 * task and runs it. decrementUseCount calls shutdown once the count is no longer positive.
 */
package r9

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop : CoroutineDispatcher() {
    @JvmField
    var useCount: Long = 0

    @JvmField
    var shared = false

    @JvmField
    var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * Returns 0 after running a task, since more may be ready. Returns Long.MAX_VALUE when the
     * queue was empty or absent.
     */
    open fun processNextEvent(): Long {
        return if (this.processUnconfinedEvent()) {
            0L
        } else {
            Long.MAX_VALUE
        }
    }

    open fun shutdown() {}

    fun dispatchUnconfined(task: DispatchedTask<*>) {
        var queue: ArrayQueue<DispatchedTask<*>>? = this.unconfinedQueue
        if (queue == null) {
            queue = ArrayQueue()
            this.unconfinedQueue = queue
        }

        // Append at the tail of the circular buffer
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Masking with size minus 1 wraps the index, which only works while the array length is a
        // power of two. For example, size 16 with tail 15 gives 0.
        val newTail = (elements.size - 1) and (tail + 1)
        queue.tail = newTail
        val head = queue.head
        if (newTail == head) {
            // Buffer is full: copy into one twice as large, starting at the head
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, 0, head)
            val current = queue.elements
            val currentHead = queue.head
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    fun processUnconfinedEvent(): Boolean {
        val queue = this.unconfinedQueue ?: return false
        var first: Any? = null
        val head = queue.head
        if (head != queue.tail) {
            val elements = queue.elements
            first = elements[head]
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
        }
        val task = first as DispatchedTask<*>? ?: return false
        task.run()
        return true
    }

    fun incrementUseCount(unconfined: Boolean) {
        this.useCount += if (unconfined) 4294967296L else 1L
        if (!unconfined) {
            this.shared = true
        }
    }

    fun decrementUseCount(unconfined: Boolean) {
        this.useCount -= if (unconfined) 4294967296L else 1L
        if (this.useCount > 0L) {
            return
        }
        // A loop that only unconfined users ever counted is never shut down here.
        if (this.shared) {
            this.shutdown()
        }
    }

    companion object {
        @JvmField
        val h = 0
    }
}
