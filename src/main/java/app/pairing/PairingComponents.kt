package app.pairing

import U.call
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer

/** A selectable option: its radio button shows [selected]; a tap runs [onClick]. Arguments in R8's order. */
fun OptionRow(changed: Int, composer: Composer, onClick: Function0<*>, modifier: ui.Preferences, selected: Boolean) = composer.call {
    RadioButton(selected = selected, onClick = { onClick.invoke() }, modifier = modifier.selectable(selected) { onClick.invoke() })
}
