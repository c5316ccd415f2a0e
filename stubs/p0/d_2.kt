// Stands in for Compose UI's DrawScope (obfuscated DrawScope): static `E` = drawPath with every default (mask 60).
package p0

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope


fun DrawScope.Companion.E(scope: DrawScope, path: Path, brush: n0.N, alpha: Float, style: Any?, mask: Int) {
    scope.drawPath(path, brush.brush)
}
