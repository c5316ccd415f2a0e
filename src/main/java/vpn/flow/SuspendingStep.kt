package vpn.flow

import androidx.datastore.core.ReadScope

/**
 * A two-argument suspending step.
 *
 * Kind 0 finishes the captured [StoreRunner] and ignores its arguments;
 * kind 1 reads a value from the [ReadScope<Any?>] passed as first argument.
 */
class SuspendingStep private constructor(
    private val kind: Int,
    private val captured: Any?,
) : suspend (Any?, Any?) -> Any? {

    constructor(runner: StoreRunner) : this(0, runner)

    constructor() : this(1, null)

    /**
     * Kind 1 casts the first argument to ReadScope<Any?>, so any other value throws
     * ClassCastException.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> {
                StoreRunner.complete(captured as StoreRunner)
                // Kind 0 always yields Unit, whatever the arguments.
                Unit
            }
            else -> (first as ReadScope<Any?>).readData()
        }
}
