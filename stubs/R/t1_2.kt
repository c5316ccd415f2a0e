// Stands in for a minified merged lambda (obfuscated R.t1_2): variant 9 = a graph's start destination (none known here, so the walk ends).
package R

class t1_2(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(graph: Any?): Any? = null
}
