// Stands in for a material3 coroutine under its renamed name (sheets.RefreshCoroutine(holder, continuation)): hides the sheet.
package sheets

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(@JvmField val holder: material.PolicyHolder, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.active = false
    }
}
