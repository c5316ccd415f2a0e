// Stands in for foundation's LazyItemScope (obfuscated C.c_2).
package C

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
