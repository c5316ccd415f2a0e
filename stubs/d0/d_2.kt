// Stands in for Compose runtime's SaveableStateHolderImpl (obfuscated d0.d_2): d = saved states by key, e = registries by key.
package d0

import androidx.compose.runtime.saveable.SaveableStateRegistry

class d_2 {
    @JvmField val d: MutableMap<Any?, Any?> = mutableMapOf()
    @JvmField val e = Registries()

    class Registries {
        private val map = mutableMapOf<Any?, SaveableStateRegistry>()
        fun b(key: Any?): Boolean = key in map
        fun m(key: Any?, registry: SaveableStateRegistry) { map[key] = registry }
    }
}
