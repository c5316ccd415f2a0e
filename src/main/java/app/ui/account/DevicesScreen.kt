package app.ui.account

import U.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.ui.platform.LocalContext
import app.devices.DevicesViewModel
import com.zalbemex.model.appstate.ResponseState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbemex.model.device.DeviceType

/**
 * The devices screen: this device, the other devices signed in to the account, and the TV banner.
 * A logout asked for in the list ([Single] or [Others]) goes to the backend, which then reloads it.
 */
@Composable
fun DevicesScreen(viewModel: DevicesViewModel, onBack: () -> Unit, onConnect: () -> Unit) {
    val context = LocalContext.current
    val state = viewModel.state.collectAsState()
    val request = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(Unit) { viewModel.loadDevices(context) }
    LaunchedEffect(request.value) {
        when (val asked = request.value) {
            is Single -> viewModel.logoutDevice(asked.device.deviceId, context)
            is Others -> viewModel.logoutOtherDevices(asked.currentDeviceId, context)
        }
        request.value = null
    }
    Scaffold(topBar = { DevicesTopBar(onBack) }) { padding ->
        LazyColumn(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            item { ConnectButton(onConnect) }
            when (val devices = state.value) {
                is ResponseState.Success -> CompositeLambda(
                    devices.data.firstOrNull { it.isCurrent }, ArrayList(devices.data.filterNot { it.isCurrent }), request, 0,
                ).invoke(C.h_2(this))
                is ResponseState.Error -> item { Text(devices.message, color = MaterialTheme.colorScheme.error) }
                else -> MappingLambda(0).invoke(C.h_2(this))
            }
        }
    }
}

/** Top bar of the devices screen: "Devices" with a back button that runs [onClick]. */
@Composable
fun DevicesTopBar(onClick: () -> Unit) {
    DevicesBodyLambda(onClick, 4).invoke(currentComposer, 0)
}

/** The "Connect on Android TV" banner; its button runs [onClick]. */
@Composable
fun ConnectButton(onClick: () -> Unit) {
    DevicesBodyLambda(onClick, 2).invoke(currentComposer, 0)
}

/** One of the other devices, with a "Log out" button when [showLogout] is set. */
@Composable
fun DeviceItem(device: DeviceUi, showLogout: Boolean, onLogout: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) { DeviceRow(device, currentComposer, 0) }
        if (showLogout) {
            TextButton(onClick = onLogout) { Text("Log out", color = MaterialTheme.colorScheme.error) }
        }
    }
}

/** A device's icon, name and IP address. */
fun DeviceRow(device: DeviceUi, composer: Composer, changed: Int) = composer.call {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            if (device.deviceType == DeviceType.TV) Icons.Default.Tv else Icons.Default.PhoneAndroid,
            contentDescription = device.deviceType.name,
            modifier = Modifier.size(24.dp),
        )
        Spacer(Modifier.width(12.dp))
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(device.name, fontSize = 15.sp)
            Text(device.ip, color = Color(0xFF9CA3AF), fontSize = 12.sp)
        }
    }
}

/** The line between two device rows. */
fun DeviceDivider(composer: Composer?, changed: Int) = composer!!.call { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }

/** A device row still loading: the shimmering placeholder row. */
fun DeviceListItem(composer: Composer?, changed: Int) = composer!!.call {
    SettingsLambda.rowPlaceholder.invoke(currentComposer, 0)
}

/** Placeholder boxes: clipped to their bounds and shimmering while the list loads. */
fun withClipToBounds(modifier: Modifier): Modifier =
    modifier.clipToBounds().composed { DeviceScreenLambda2.shimmerModifier.invoke(Modifier, currentComposer, 0) as Modifier }
