// Stands in for the item-content lambda the compiler makes for LazyListScope.items(list) { ... } (listitems.ItemContent(list, a, b, variant)): 0 a split-tunnel app row, 1 a location row.
package listitems

import U.call
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.belvorix.BrewLocation
import app.ui.account.SectionContent
import com.zalbemex.model.tunnel.AppInfo

@Suppress("UNCHECKED_CAST")
class ItemContent(@JvmField val list: List<*>, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val variant: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).call {
        when (variant) {
            0 -> {
                // a: the selected package names, b: (package name, selected) -> Unit
                val app = list[index as Int] as AppInfo
                val onToggle = b as (String, Boolean) -> Unit
                v2.ProfileRepository.AppRow(app, app.packageName in (a as Set<*>)) { onToggle(app.packageName, it) }
            }
            else -> {
                // a: tap on the location, b: tap on its bookmark (LocationItem's two callbacks)
                val location = list[index as Int] as BrewLocation
                Row(Modifier.fillMaxWidth().clickable { (a as (Any?) -> Any?)(location) }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(location.country, Modifier.weight(1f))
                    IconButton(onClick = { (b as (Any?) -> Any?)(location) }) {
                        SectionContent(-1, location).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
