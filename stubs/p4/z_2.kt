// Stands in for kotlinx.coroutines' CoroutineScope (obfuscated p4.z_2).
package p4

typealias z_2 = kotlinx.coroutines.CoroutineScope
