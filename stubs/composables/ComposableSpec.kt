// Stands in for Compose runtime's ComposableLambdaImpl under its renamed name (composables.ComposableSpec).
package composables

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableSpec(tracked: Boolean, key: Int, block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block)
