package v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.ui.account.CompositeLambda
import com.zalbemex.model.tunnel.AppInfo

/** The split-tunnel list's composables (R8 merged them under this name). */
object ProfileRepository {
    /** One launchable app: its icon, its name and whether it bypasses the tunnel. */
    @JvmStatic
    @Composable
    fun AppRow(app: AppInfo, selected: Boolean, onToggle: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(app.icon.toBitmap(48, 48).asImageBitmap(), contentDescription = null, modifier = Modifier.size(32.dp))
            Spacer(Modifier.width(12.dp))
            Text(app.name, Modifier.weight(1f))
            Checkbox(checked = selected, onCheckedChange = onToggle)
        }
    }

    /** The apps, each with [onToggle] (package name, selected) for its checkbox. */
    @JvmStatic
    @Composable
    fun SelectionList(apps: List<AppInfo>, selected: Set<String>, onToggle: (String, Boolean) -> Unit) {
        LazyColumn { CompositeLambda(apps, selected, onToggle, 1).invoke(C.h_2(this)) }
    }

    /** A slider's section as R8 left it (no job reaches it): its content. */
    @JvmStatic
    @Composable
    fun SliderSection(state: controls.SliderState, style: style.SliderStyle, content: composables.ComposableSpec) {
        content.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
