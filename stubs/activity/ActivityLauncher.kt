// Stands in for activity-compose's ManagedActivityResultLauncher under its renamed name (activity.ActivityLauncher); that class is final, so this holds one.
package activity

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

class ActivityLauncher(@JvmField val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>)
