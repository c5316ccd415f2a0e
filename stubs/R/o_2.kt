// Stands in for material3's AppBarKt (obfuscated R.o_2): b = TopAppBar.
package R

import A.a0_2
import U.call
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object o_2 {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<Any?, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: Any?, composer: Composer?, changed: Int, default: Int,
    ) {
        composer!!.call {
            // The scrollBehavior parameter stays at null. Mask bit 16 is the only bit read, so a
            // null modifier, windowInsets or colors falls back to material3's default whatever the
            // mask says.
            TopAppBar(
                title = { title.invoke(currentComposer, 0) },
                modifier = modifier ?: Modifier,
                navigationIcon = { navigationIcon?.invoke(currentComposer, 0) },
                actions = { actions?.invoke(a0_2.of(this), currentComposer, 0) },
                expandedHeight = if (default and 16 == 0) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
                windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
                colors = colors as TopAppBarColors? ?: TopAppBarDefaults.topAppBarColors(),
            )
        }
    }
}
