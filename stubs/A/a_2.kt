// Stands in for an R8-outlined StringBuilder helper (obfuscated A.a_2): l appends a value and a closing char.
package A

object a_2 {
    @JvmStatic fun l(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
