// Stands in for Compose's AndroidContentCaptureManager (renamed contentcapture.ContentCaptureTracker): the state its change checker reads.
package contentcapture

import kotlinx.coroutines.channels.Channel

class ContentCaptureTracker(val view: OwnerView) {
    var needsRefresh: Boolean = false
    var previousIds: IdTable = IdTable(IntArray(0), LongArray(0))
    var currentIdSet: Set<Int> = emptySet()
    var previousSemanticsRoot: Any? = null
    var timestamp: Long = 0L
    val pendingEvents: MutableList<DisappearEvent> = ArrayList()
    val channel: Channel<Unit> = Channel(Channel.CONFLATED)

    fun hasPendingChanges(): Boolean = needsRefresh

    fun currentIds(): Set<Int> = currentIdSet

    fun dispatchAppear(node: Any?, previousRoot: Any?) {}

    fun dispatchDisappear(ids: Set<Int>) {}

    /** The current ids and root become the previous ones. */
    fun reset() {
        previousSemanticsRoot = view.semanticsOwner.rootSemanticsNode
    }

    /** An open-addressing id set: [metadata] holds one byte a slot, below 0x80 when the slot is used. */
    class IdTable(val elements: IntArray, val metadata: LongArray)

    class OwnerView(val semanticsOwner: SemanticsOwner) {
        fun measureAndLayout(sendPointerUpdate: Boolean) {}
    }

    class SemanticsOwner(val rootSemanticsNode: Any?)
}
