// Stands in for foundation's MutableInteractionSource (obfuscated S.S_2).
package S

typealias S_2 = androidx.compose.foundation.interaction.MutableInteractionSource
