/*
 * Opens a legal document's URL with an ACTION_VIEW intent.
 */
package ui.legal

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalbemex.model.legal.LegalDocs

/** Opens [document]'s link in the device's browser. */
fun openLegalDocument(context: Context, document: LegalDocs.Document) {
    // NEW_TASK lets a non-activity Context start the activity.
    context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(document.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
}
