// Stands in for a library node owning a coroutine scope (renamed platform.ScopeOwner).
package platform

import kotlinx.coroutines.CoroutineScope

class ScopeOwner(val scope: CoroutineScope)
