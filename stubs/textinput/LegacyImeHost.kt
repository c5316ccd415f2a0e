// Stands in for Compose's InputMethodManagerImpl (renamed textinput.LegacyImeHost): the view whose input method manager it looks up.
package textinput

import android.view.View

class LegacyImeHost(val view: View)
