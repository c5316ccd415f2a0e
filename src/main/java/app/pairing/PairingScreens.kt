/*
 * Renders the TV pairing flow with Compose. PairingScreen collects the view model's pairing state
 * and shows an error line for a failure, a spinner with a caption while loading or once paired, or
 * the code screen while waiting. PairingCodeContent lays out brand text, the pairing code with its
 * verification address, a QR code, and a countdown to the code's expiry that is recomputed from
 * the system clock once a second. Both composables draw from the palette on the object.
 */
package app.pairing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbemex.R
import app.devices.PairingFailed
import app.devices.PairingLoading
import app.devices.PairingComplete as PairingPaired
import app.devices.PairingViewModel
import app.devices.PairingWaiting
import app.qr.QrCodeImage
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.delay
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.ContentScale

object PairingScreens {

    /**
     * colorTextPrimary and colorTextSecondary are separate fields with the same white value, so
     * each can be changed without affecting the other.
     */
    val colorBrand         = Color(0xFF181D23)
    val colorAccent        = Color(0xFFF2BD57)
    val colorSurface       = Color(0x266B7280)
    val colorTextPrimary   = Color.White
    val colorTextSecondary = Color.White
    val colorMuted         = Color(0xFF808080)
    val colorDim           = Color(0xFFFCFAFF)

    @Composable
    fun PairingScreen(
        viewModel: PairingViewModel = koinViewModel(),
    ) {
        // collectAsState exposes the flow as Compose state, so each emission recomposes the screen
        // with the newest pairing state.
        val pairingState by viewModel.pairingStateFlow.collectAsState()

        // The horizontal padding applies to every state, so the code screen's row only gets the
        // width left after 63 dp on each side.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorBrand)
                .padding(horizontal = 63.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Binding the state in the when subject lets the waiting branch smart-cast and read
            // the code, QR content, address and expiry.
            when (val state = pairingState) {
                is PairingFailed -> Text(
                    text = "Couldn't reach the Brewpoint server. Check the connection and try again.",
                    color = Color(0xFFEF6B6B),
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                )

                // Loading and paired share one layout and differ only in the caption chosen below.
                PairingLoading, PairingPaired -> Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(
                        color = colorAccent,
                        strokeWidth = 3.dp,
                    )
                    Spacer(Modifier.height(18.dp))
                    // The spinner keeps turning after pairing succeeds; only the text changes.
                    Text(
                        text = if (state is PairingPaired) "Paired! Brewing your setup…" else "Getting your pairing code…",
                        color = colorDim,
                        fontSize = 13.5.sp,
                        fontFamily = appFontFamily,
                    )
                }

                is PairingWaiting -> PairingCodeContent(
                    pairingCode = state.pairingCode,
                    qrContent = state.qrContent,
                    verificationUrl = state.verificationUrl,
                    expiresAtMillis = state.expiresAtMillis,
                )
            }
        }
    }

    @Composable
    fun PairingCodeContent(
        pairingCode: String,
        qrContent: String,
        verificationUrl: String,
        expiresAtMillis: Long,
    ) {

        // Storing the time as state makes each write below trigger a recomposition that recomputes
        // the countdown.
        val clockState = remember { mutableStateOf(System.currentTimeMillis()) }
        // Keyed on the expiry, so a new code with a different expiry restarts the loop, and
        // leaving composition cancels the coroutine at its delay.
        LaunchedEffect(expiresAtMillis) {
            while (true) {
                clockState.value = System.currentTimeMillis()
                delay(1_000L)
            }
        }
        // Integer division drops partial seconds and the clamp keeps an expired code at zero. For
        // example, 125,400 ms left gives 125 s, which is 2 minutes and 5 seconds.
        val secondsRemaining =
            ((expiresAtMillis - clockState.value) / 1_000L).coerceAtLeast(0L)
        val minutes = secondsRemaining / 60
        val seconds = secondsRemaining % 60
        // Each part is padded to two digits, so 125 s shows as 02:05; minutes are not capped, and
        // 6,000 s would show 100:00.
        val formattedTimer = "%02d:%02d".format(minutes, seconds)

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed-width text column and the 275 dp QR column share the row's space, which
            // SpaceEvenly distributes around them.
            Column(
                modifier = Modifier.width(425.dp),
            ) {
                Image(
                    painter = painterResource(R.drawable.brand_logo),
                    contentDescription = "Brewpoint",
                    modifier = Modifier
                        .width(82.dp)
                        .height(58.dp),
                    contentScale = ContentScale.Fit,
                )
                Spacer(Modifier.height(48.dp))
                Text(
                    text = "Welcome Back! 👋",
                    color = colorTextPrimary,
                    fontSize = 27.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    letterSpacing = (-0.5).sp,
                    lineHeight = 33.sp,
                )
                Text(
                    text = "Link this TV from your phone and get brewing.",
                    color = colorTextSecondary,
                    fontSize = 13.5.sp,
                    fontFamily = appFontFamily,
                    lineHeight = 21.sp,
                )
                Spacer(Modifier.height(48.dp))
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(9.dp))
                        .background(colorSurface)
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                ) {
                    Text(
                        text = "No camera handy?",
                        color = colorDim,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                    )
                    Spacer(Modifier.height(2.dp))
                    Row {
                        // The trailing spaces separate the instruction from the highlighted code
                        // that follows in the same row.
                        Text(
                            text = "Visit $verificationUrl and enter  ",
                            color = colorMuted,
                            fontSize = 12.sp,
                            fontFamily = appFontFamily,
                        )
                        // A monospace font with added letter spacing keeps the code's characters
                        // distinct for manual entry.
                        Text(
                            text = pairingCode,
                            color = colorAccent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = FontFamily.Monospace,
                            letterSpacing = 2.sp,
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.width(275.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The white, padded, rounded box gives the QR code a light background and margin,
                // since QR codes read as dark modules on a light field.
                Box(
                    modifier = Modifier
                        .size(168.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White)
                        .padding(10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // After 10 dp padding on each side, the image fills the 148 dp square left
                    // inside the 168 dp box.
                    QrCodeImage(qrContent, 448, Modifier.fillMaxSize())
                }
                Spacer(Modifier.height(18.dp))
                Text(
                    text = "Scan the code above with your phone camera and enter your access code",
                    color = colorDim,
                    fontSize = 12.sp,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                )
                Spacer(Modifier.height(18.dp))
                Row {
                    // The timer counts down to the expiry given in the waiting state; this
                    // composable does not itself request a new code when it reaches 00:00.
                    Text(
                        text = "Code refreshes in: ",
                        color = colorMuted,
                        fontSize = 10.sp,
                        fontFamily = appFontFamily,
                    )
                    Text(
                        text = formattedTimer,
                        color = colorAccent,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                    )
                }
            }
        }
    }
}
