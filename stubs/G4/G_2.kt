// Stands in for kotlinx.serialization json's StringOps (obfuscated G4.G_2): a = printQuoted.
package G4

object G_2 {
    @JvmStatic fun a(builder: StringBuilder, value: String) {
        builder.append('"').append(value.replace("\\", "\\\\").replace("\"", "\\\"")).append('"')
    }
}
