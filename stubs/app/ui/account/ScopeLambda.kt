// Stands in for an R8-merged material3 lambda (app.ui.account.ScopeLambda(variant, scope, state)): the sheet's dismiss action; no job reaches it.
package app.ui.account

class ScopeLambda(@JvmField val variant: Int, @JvmField val scope: Any?, @JvmField val state: Any?) : () -> Boolean {
    override fun invoke(): Boolean = true
}
