package r9

import kotlinx.coroutines.internal.ArrayQueue

abstract class n0_2 : x() {
    @JvmField
    var e: Long = 0

    @JvmField
    var f = false

    @JvmField
    var g: ArrayQueue<h0_2<*>>? = null

    open fun J(): Long {
        // Runs at most one queued task; 0 means one ran and the queue may hold more,
        // Long.MAX_VALUE means none was waiting.
        return if (this.K()) {
            0.toLong()
        } else {
            Long.MAX_VALUE
        }
    }

    open fun shutdown() {}

    fun H(task: h0_2<*>) {
        var queue: ArrayQueue<h0_2<*>>? = this.g
        if (queue == null) {
            queue = ArrayQueue()
            this.g = queue
        }

        // Append at the tail of the circular buffer
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // Wraps with a bit mask, so the array length must stay a power of two; doubling keeps it
        // so.
        val newTail = (elements.size - 1) and (tail + 1)
        queue.c = newTail
        val head = queue.b
        if (newTail == head) {
            // Buffer is full: copy into one twice as large, starting at the head
            val size = elements.size
            // E.g. size 16, head 5: slots 5..15 go to 0..10, slots 0..4 to 11..15, then head is 0
            // and tail 16.
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, 0, head)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            queue.a = grown
            queue.b = 0
            queue.c = size
        }
    }

    fun K(): Boolean {
        val queue = this.g ?: return false
        var first: Any? = null
        val head = queue.b
        if (head != queue.c) {
            val elements = queue.a
            first = elements[head]
            elements[head] = null
            // Clearing the slot drops the buffer's reference to the task before it runs.
            queue.b = (head + 1) and (elements.size - 1)
        }
        val task = first as h0_2<*>? ?: return false
        task.run()
        return true
    }

    fun I(unconfined: Boolean) {
        // Unconfined users count in the upper 32 bits, others in the lower.
        this.e += if (unconfined) 4294967296L else 1L
        if (!unconfined) {
            this.f = true
        }
    }

    fun G(unconfined: Boolean) {
        this.e -= if (unconfined) 4294967296L else 1L
        // Shutdown only once every user has left and a non-unconfined one ever entered.
        if (this.e > 0L) {
            return
        }
        if (this.f) {
            this.shutdown()
        }
    }

    companion object {
        @JvmField
        val h = 0
    }
}
