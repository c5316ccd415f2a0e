// Stands in for Compose runtime's ComposerImpl internals under its renamed name (runtime.ComposerCore); no job reaches it.
package runtime

class ComposerCore {
    @JvmField var threadLocalHolder = changes.ThreadLocalHolder()
    @JvmField var dialog: Dialog2? = null
    @JvmField var counts: IntArray? = null
    @JvmField var holder: store.Holder? = null
}
