// Stands in for androidx.activity's BackEventCompat (obfuscated b.a_2): c = progress.
package b

typealias a_2 = androidx.activity.BackEventCompat

val androidx.activity.BackEventCompat.c: Float get() = progress
