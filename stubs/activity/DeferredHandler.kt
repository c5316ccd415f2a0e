// Stands in for an unidentified library queue of deferred Runnables (renamed activity.DeferredHandler).
package activity

class DeferredHandler {
    val queue: ArrayDeque<Runnable> = ArrayDeque()

    companion object {
        /** Runs every queued Runnable in order, emptying the queue. */
        @JvmStatic
        fun drain(handler: DeferredHandler) {
            while (handler.queue.isNotEmpty()) handler.queue.removeFirst().run()
        }
    }
}
