/*
 * Renders a full-screen legal agreement that must be scrolled to the end before its agree button
 * is enabled. AgreementScreen places the terms in a weighted, vertically scrolling column above a
 * fixed bottom bar. One remembered ScrollState feeds both the scroll modifier and a derived
 * canAgree flag, and that flag drives the scroll hint and the button's enabled state. Each entry
 * of LegalDocs.DOCUMENTS becomes a tappable DocumentRow that hands the document to
 * openLegalDocument, and both DocumentRow and the extra note start with BulletPoint. The four
 * top-level colors are shared by all three composables.
 */
package ui.legal

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.OpenInNew
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbemex.model.legal.LegalDocs

/**
 * Palette shared by every composable in this file; the two text colors are reused with lowered
 * alpha for hints, captions and disabled states.
 */
val backgroundColor = Color(0xFFF4D9A6)
val cardColor = Color(0xFFFFFBF2)
val textColor = Color(0xFF9A3412)
val secondaryTextColor = Color(0xFF7C2D12)

@Composable
fun AgreementScreen(
    onAgree: () -> Unit
) {
    // Captured once here so the document row callbacks and the decline button both use the same
    // context.
    val context = LocalContext.current
    val scrollState = rememberScrollState()

    // Agreeing is only possible once the terms have been scrolled to the end
    val canAgree by remember {
        // derivedStateOf makes readers recompose only when the comparison flips, not on every
        // scrolled pixel. If the content fits without scrolling, maxValue is 0 after layout, so
        // the flag is true from the start. With a maxValue of 1200, it turns true only when value
        // reaches 1200.
        derivedStateOf {
            scrollState.value >= scrollState.maxValue
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // weight(1f) gives this column all the height left after the bottom bar, so the bar stays
        // pinned and only the terms scroll. verticalScroll comes before padding, so the padding
        // scrolls with the content and is counted in maxValue.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp)
                .padding(top = 40.dp, bottom = 16.dp)
        ) {
            Text(
                "Acme Shield",
                color = textColor,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                "Legal Agreement",
                color = secondaryTextColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                "Before using Acme Shield, please review the following documents:",
                color = secondaryTextColor,
                fontSize = 14.sp,
                lineHeight = 21.sp
            )

            Spacer(modifier = Modifier.height(12.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(cardColor, RoundedCornerShape(14.dp))
                    .padding(vertical = 4.dp)
            ) {
                // One row per document, in list order; the context captured above is passed along
                // with the document when a row is tapped.
                LegalDocs.DOCUMENTS.forEach { document ->
                    DocumentRow(
                        title = document.title,
                        onClick = {
                            openLegalDocument(context, document)
                        }
                    )
                }

                // Uses the same bullet and horizontal padding as DocumentRow, so this note lines
                // up with the document titles, but it has no click handler.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 12.dp
                        )
                ) {
                    BulletPoint()

                    Text(
                        "Any additional policies or notices incorporated into those documents",
                        color = secondaryTextColor.copy(alpha = 0.8f),
                        fontSize = 13.sp,
                        lineHeight = 19.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                "By selecting “I Agree,” you confirm that:",
                color = textColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Numbering is 1-based from the list index: the first confirmation shows "1." and the
            // third shows "3.".
            LegalDocs.CONFIRMATIONS.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier.padding(bottom = 12.dp)
                ) {
                    // The fixed 24dp width keeps each confirmation's text starting at the same x
                    // position, even when numbers reach two digits.
                    Text(
                        "${index + 1}.",
                        modifier = Modifier.width(24.dp),
                        color = textColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        item,
                        color = secondaryTextColor,
                        fontSize = 13.sp,
                        lineHeight = 20.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                "Please do not select “I Agree” unless you accept all of the documents and terms described above.",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(textColor.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
                    .padding(14.dp),
                color = textColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Removing this hint once canAgree is true shortens the bottom bar, which gives the
            // scroll area more height and lowers maxValue. The scroll value is pulled down to the
            // new maximum, so the flag stays true.
            if (!canAgree) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Rounded.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = secondaryTextColor.copy(alpha = 0.7f)
                    )

                    Spacer(modifier = Modifier.width(6.dp))

                    Text(
                        "Scroll to the end to continue",
                        color = secondaryTextColor.copy(alpha = 0.7f),
                        fontSize = 12.sp
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))
            }

            // onAgree is passed straight through, and the screen itself keeps no record of the
            // agreement. The disabled colors apply until the terms have been scrolled to the end.
            Button(
                onClick = onAgree,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp),
                enabled = canAgree,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = textColor,
                    contentColor = Color.White,
                    disabledContainerColor = textColor.copy(alpha = 0.35f),
                    disabledContentColor = Color.White.copy(alpha = 0.7f)
                )
            ) {
                Text("I Agree")
            }

            Spacer(modifier = Modifier.height(6.dp))

            Text(
                "I accept all documents and agree to continue.",
                color = secondaryTextColor.copy(alpha = 0.75f),
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Declining closes the host Activity. If LocalContext is not an Activity itself, for
            // example a ContextWrapper, the safe cast gives null and the tap does nothing.
            TextButton(
                onClick = {
                    (context as? Activity)?.finish()
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("I Do Not Agree")
            }

            Text(
                "I do not accept the documents and will not use the service.",
                color = secondaryTextColor.copy(alpha = 0.75f),
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun DocumentRow(
    title: String,
    onClick: () -> Unit
) {
    // clickable sits before padding, so the whole padded row responds to taps, not just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BulletPoint()

        // weight(1f) lets the title take the free width and wrap, which pushes the icon to the
        // row's end.
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            textDecoration = TextDecoration.Underline
        )

        // The description includes the title so screen readers can tell the open icons apart.
        Icon(
            Icons.AutoMirrored.Rounded.OpenInNew,
            contentDescription = "Open $title",
            modifier = Modifier.size(16.dp),
            tint = textColor.copy(alpha = 0.7f)
        )
    }
}

@Composable
fun BulletPoint() {
    // The fixed 18dp width makes text after the bullet start at the same offset in every row that
    // uses it.
    Text(
        "•",
        modifier = Modifier.width(18.dp),
        color = textColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
