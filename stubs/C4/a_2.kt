// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder (obfuscated C4.a_2): a = element(name, descriptor).
package C4

class a_2 {
    @JvmField val elements = LinkedHashMap<String, Any?>()

    companion object {
        @JvmStatic fun a(builder: a_2, name: String, descriptor: Any?) {
            builder.elements[name] = descriptor
        }
    }
}
