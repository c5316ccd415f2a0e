// Stands in for kotlin.jvm.functions.Function3 (obfuscated d4.q).
package d4

typealias q = Function3<Any?, Any?, Any?, Any?>
