// Stands in for an R8-merged holder class (obfuscated C1.p_2); the tooltip pane reads its modifier (e) and content (g), DataStore's actor its channel (f).
package C1

class p_2(@JvmField val e: Any?, @JvmField val g: Any?) {
    /** DataStore's SimpleActor role: its message channel. */
    @JvmField var f: Any? = null
}
