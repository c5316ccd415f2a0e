// Stands in for ktor's HttpAuthHeader (obfuscated m4.j_2).
package m4

open class j_2
