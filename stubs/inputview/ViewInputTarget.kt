// Stands in for Compose's TextInputServiceAndroid (renamed inputview.ViewInputTarget): the view it opens input connections on.
package inputview

import android.view.View

class ViewInputTarget(val view: View)
