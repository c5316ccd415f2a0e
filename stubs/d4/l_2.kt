// Stands in for kotlin.jvm.functions.Function1 (obfuscated d4.l_2).
package d4

typealias l_2 = Function1<Any?, Any?>
