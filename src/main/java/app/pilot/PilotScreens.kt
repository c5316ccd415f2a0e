/*
 * Builds the pilot's Compose screens: a code-entry form driven by PilotAccessViewModel, a looping
 * Lottie animation, and a bottom tab bar over a NavHostController. The entry form reads the view
 * model's redeemState on every recomposition. A loading state disables input and shows a spinner,
 * and an error state shows its message. Each edit to the field asks the view model to clear the
 * failure, and the button hands the typed text to redeem. The tab bar takes its selection from the
 * current back stack entry.
 */
package app.pilot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.zalbemex.R
import app.devices.PilotAccessViewModel
import app.devices.ErrorState
import app.devices.RedeemLoading
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun CodeEntryScreen(viewModel: PilotAccessViewModel) {
    // collectAsState turns the view model's flow into Compose state, so each new redeem state
    // recomposes the whole screen.
    val redeemState by viewModel.redeemState.collectAsState()
    // One flag gates both the field and the button, so the code can neither change nor be sent
    // again while a redeem is running.
    val inProgress = redeemState is RedeemLoading
    // The typed code lives only in this composable and starts empty; remember keeps it across
    // recompositions but not once the screen leaves composition.
    var code by remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF4D9A6))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 28.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Beanline",
            color = Color(0xFF9A3412),
            fontSize = 34.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = "Welcome to the pilot. Enter your access code to get brewing.",
            color = Color(0xFF7C2D12),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(28.dp))

        // Every keystroke clears any earlier failure, so an error message disappears as soon as
        // the user edits the code. Characters capitalization only asks the keyboard for capitals;
        // lowercase text still reaches code unchanged.
        OutlinedTextField(
            value = code,
            onValueChange = {
                code = it
                viewModel.clearRedeemFailure()
            },
            placeholder = { Text("Access code") },
            singleLine = true,
            enabled = !inProgress,
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                fontSize = 16.sp,
                fontFamily = FontFamily.Monospace
            ),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color(0xFF3B1D0E),
                unfocusedTextColor = Color(0xFF3B1D0E),
                focusedContainerColor = Color(0xFFFFFBF2),
                unfocusedContainerColor = Color(0xFFFFFBF2),
                cursorColor = Color(0xFF9A3412),
                focusedBorderColor = Color(0xFF9A3412),
                unfocusedBorderColor = Color(0xFF9A3412).copy(alpha = 0.4f)
            ),
            shape = RoundedCornerShape(14.dp)
        )

        // Only a failed redeem carries a message to show.
        val failure = redeemState as? ErrorState
        // The spacer sits inside the check, so the extra 10 dp gap appears only when there is a
        // message to show.
        if (failure != null) {
            Spacer(Modifier.height(10.dp))
            Text(
                text = failure.message,
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFB91C1C),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }

        Spacer(Modifier.height(20.dp))
        // The button stays disabled for blank input such as three spaces. Text like " AB " enables
        // it and is passed to redeem exactly as typed.
        Button(
            onClick = { viewModel.redeem(code) },
            enabled = code.isNotBlank() && !inProgress,
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF9A3412),
                disabledContainerColor = Color(0xFF9A3412).copy(alpha = 0.4f)
            )
        ) {
            // This tests the same condition as inProgress. The spinner is drawn before the label
            // in the button's row, on the faded disabled colour, because the button is disabled
            // while loading.
            if (redeemState is RedeemLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(18.dp),
                    strokeWidth = 2.dp
                )
            }
            Text("Redeem")
        }

        Spacer(Modifier.height(14.dp))
        Text(
            text = "Codes are single-use. Your connection profile is issued once and stays on this device.",
            color = Color(0xFF7C2D12).copy(alpha = 0.7f),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun LottieAsset(modifier: Modifier) {
    // The composition loads asynchronously and is null until the raw resource is parsed. Until
    // then LottieAnimation draws nothing.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.brewing)
    )
    // Loops forever while shown.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )
    // Progress is passed as a lambda, so each animation frame is read when drawing rather than
    // recomposing this function every frame.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}

@Composable
fun TabBar(navController: NavHostController) {
    // The back stack entry is observed as state, so the selected tab updates after any navigation.
    // Before the graph is set the route is null and no tab is selected.
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route

    NavigationBar(containerColor = MaterialTheme.colorScheme.surface) {
        // Three tabs in a fixed order, each labelled with its raw route string and with an empty
        // icon.
        listOf(Routes.Devices, Routes.Vend, Routes.Account).forEach { tab ->
            NavigationBarItem(
                selected = currentRoute == tab.route,
                onClick = {
                    navController.navigate(tab.route) {
                        // Popping back to the graph's start destination keeps the back stack from
                        // growing as the user switches tabs. launchSingleTop stops tapping the
                        // current tab from pushing a second copy of it.
                        popUpTo(navController.graph.startDestinationId)
                        launchSingleTop = true
                    }
                },
                icon = {},
                label = { Text(tab.route) }
            )
        }
    }
}
