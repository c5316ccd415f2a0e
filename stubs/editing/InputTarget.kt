// Stands in for Compose's TextInputServiceAndroid (renamed editing.InputTarget): the view it opens input connections on.
package editing

import android.view.View

class InputTarget(val view: View)
