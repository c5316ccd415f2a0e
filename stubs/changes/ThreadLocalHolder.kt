// Stands in for a Compose runtime internal under its renamed name (changes.ThreadLocalHolder): context and enabled flag.
package changes

class ThreadLocalHolder {
    @JvmField var context: ContextElement? = null
    @JvmField var enabled = true
}
