// Stands in for a back callback's cancellable (obfuscated b.s_2).
package b

class s_2(@JvmField val owner: Any?, @JvmField val callback: Any?)
