// Stands in for Compose UI's ContentDrawScope (obfuscated F0.L_2): `a()` = drawContent().
package F0

typealias L_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope

fun L_2.a() = drawContent()
