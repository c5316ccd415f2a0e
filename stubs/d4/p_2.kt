// Stands in for kotlin.jvm.functions.Function2 (obfuscated d4.p_2).
package d4

typealias p_2 = Function2<Any?, Any?, Any?>
