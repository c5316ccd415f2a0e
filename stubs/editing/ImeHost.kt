// Stands in for Compose's InputMethodManagerImpl (renamed editing.ImeHost): the view whose input method manager it looks up.
package editing

import android.view.View

class ImeHost(val view: View)
