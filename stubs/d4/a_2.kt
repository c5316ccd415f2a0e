// Stands in for kotlin.jvm.functions.Function0 (obfuscated d4.a_2).
package d4

typealias a_2 = Function0<Any?>
