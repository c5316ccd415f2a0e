/*
 * Picks a button's label from a shared response state. Index 0 tests for ResponseState.Loading,
 * and every other index tests for RedeemLoading. A match shows a 22 dp white spinner; any other
 * value, including null, shows the text label. Because the check is an `is` test on the current
 * value, the label recomposes whenever the caller replaces the state.
 */
package app.ui.account

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.devices.RedeemLoading
import com.zalbemex.model.appstate.ResponseState

// Button contents that show a progress indicator while the request is loading.
class ButtonLabelLambda(private val caseIndex: Int, private val stateValue: MutableState<*>) {
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> {
                if (stateValue.value is ResponseState.Loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text("Reset Password", fontSize = 16.sp, color = Color.White)
                }
            }
            else -> {
                // Any index other than 0 lands here, so a mistyped index quietly gives the redeem
                // label instead of failing.
                if (stateValue.value is RedeemLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    // No color is passed, so this text takes its content color from the
                    // surrounding button, unlike the white reset label.
                    Text("Redeem code", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}
