// Stands in for kotlin.coroutines.Continuation (obfuscated S3.c_2).
package S3

typealias c_2 = kotlin.coroutines.Continuation<Any?>
