/*
 * Builds a password reset form over caller-owned state: three password fields, a submit button and
 * an error line, with a back button laid on top. The function only reads and writes the
 * MutableState values it is given, so the caller must keep them alive across recompositions.
 * Submitting calls viewModel.resetPassword. The screen then follows responseState, which it never
 * writes itself: Loading disables the button and shows a spinner, and Error prints the message
 * below.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbemex.model.appstate.ResponseState
import app.devices.ResetPasswordViewModel
import com.zalbemex.model.password.ResetPasswordRequest

/**
 * Each text state comes paired with its own visibility flag. The flag drives both the trailing
 * toggle icon and the field's visual transformation.
 */
@Composable
fun ResetPasswordScreen(
    onBack: () -> Unit,
    viewModel: ResetPasswordViewModel,
    password: MutableState<String>,
    passwordVisible: MutableState<Boolean>,
    confirmPassword: MutableState<String>,
    confirmVisible: MutableState<Boolean>,
    newPassword: MutableState<String>,
    newPasswordVisible: MutableState<Boolean>,
    responseState: MutableState<ResponseState<*>>
) {
    // A Box lets the back button sit at the top start corner on top of the Column, which still
    // centers over the full screen.
    Box(Modifier.fillMaxSize()) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.padding(start = 8.dp, top = 12.dp).align(Alignment.TopStart)
        ) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        Column(
            Modifier.fillMaxSize().padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Reset your Password",
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(bottom = 24.dp)
            )
            // Trailing case 1 flips passwordVisible. The transformation below reads the same flag,
            // so one tap switches between masked and plain text.
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Old Password") },
                trailingIcon = { AccountScreenLambda(1, passwordVisible)() },
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Labeled "New Password" but bound to confirmPassword. This value is the one sent as
            // newPassword in the request.
            OutlinedTextField(
                value = confirmPassword.value,
                onValueChange = { confirmPassword.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("New Password") },
                trailingIcon = { AccountScreenLambda(3, confirmVisible)() },
                visualTransformation = if (confirmVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Bound to newPassword. isError is set only when this field is not empty and differs
            // from confirmPassword. For example, "abc" against "abc1" shows an error, while an
            // empty field shows none.
            OutlinedTextField(
                value = newPassword.value,
                onValueChange = { newPassword.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Confirm Password") },
                trailingIcon = { AccountScreenLambda(5, newPasswordVisible)() },
                isError = newPassword.value.isNotEmpty() && confirmPassword.value != newPassword.value,
                visualTransformation = if (newPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            Spacer(modifier = Modifier.height(20.dp))
            // isLoading checks the type of responseState.value, so any non-Loading state,
            // including Error, re-enables the button.
            val isLoading = responseState.value is ResponseState.Loading
            // Whitespace-only input fails isNotBlank. newPassword is not blank-checked itself, but
            // it must equal a non-blank confirmPassword. For example, old "x", confirm "ab" and
            // new "ab" enables the button, while new "ab " does not.
            val canSubmit = !isLoading && password.value.isNotBlank() &&
                    confirmPassword.value.isNotBlank() && confirmPassword.value == newPassword.value
            // The request takes oldPassword from password and newPassword from confirmPassword.
            // The newPassword state only gates enabling. The disabled color keeps primary at 70%
            // alpha, so the button stays tinted while loading.
            Button(
                onClick = { viewModel.resetPassword(ResetPasswordRequest(newPassword = confirmPassword.value, oldPassword = password.value)) },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = canSubmit,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f)
                ),
            ) {
                // Case 0 shows the spinner for ResponseState.Loading and the reset text otherwise.
                ButtonLabelLambda(0, responseState)()
            }
            Spacer(modifier = Modifier.height(15.dp))
            // MutableState.value is an interface property that Kotlin cannot smart-cast. It is
            // read again below with an explicit cast to get message.
            if (responseState.value is ResponseState.Error) {
                Text(
                    text = (responseState.value as ResponseState.Error).message,
                    color = Color.Red,
                    fontSize = 13.sp
                )
            }
        }
    }
}
