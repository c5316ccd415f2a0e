package vpn.flow

import common.ValueBox
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

/**
 * Serializes work with a [Mutex] and exposes a version counter and an update flow.
 */
class LockedCounter(path: String) {

    val mutex = Mutex()

    val version = ValueBox(1)

    val updateFlow = FlowAdapter { }

    fun currentVersion(): Int = (version.value as AtomicInteger).get()

    /** Runs [block] while holding the lock, suspending until it is free. */
    suspend fun <T> lock(block: suspend () -> T): T = mutex.withLock { block() }

    /**
     * Runs [block] with whether the lock could be taken without waiting,
     * and releases the lock afterwards if it was taken.
     */
    suspend fun <T> tryLock(block: suspend (Boolean) -> T): T {
        // tryLock returns false at once if the mutex is held, and the block still runs with that
        // false.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Unlock only when this call took the lock, or it would free another caller's lock or
            // throw on an unlocked mutex.
            if (locked) {
                mutex.unlock()
            }
        }
    }
}
