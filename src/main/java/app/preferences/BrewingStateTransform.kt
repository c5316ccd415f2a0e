package app.preferences

import com.zalbemex.model.appstate.BrewingUiState
import com.zalbemex.model.appstate.VpnState
import com.zalbemex.model.location.ConnectedLocation
import com.zalbemex.model.location.PILOT_SERVER_CODE
import com.zalbemex.model.location.PILOT_SERVER_LATITUDE
import com.zalbemex.model.location.PILOT_SERVER_LONGITUDE
import com.zalbemex.model.location.PILOT_SERVER_NAME
import com.zalbemex.util.UserPreferences
import kotlin.coroutines.Continuation

/**
 * The status card's state: the tunnel state, the pilot server of the stored config, and since
 * when the tunnel is up (kept in [BrewingStateHolder.cachedId] while it stays Connected).
 */
class BrewingStateTransform(
    private val holder: BrewingStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (VpnState, UserPreferences) -> BrewingUiState {
    override suspend fun invoke(state: VpnState, stored: UserPreferences): BrewingUiState {
        holder.cachedId = if (state is VpnState.Connected) holder.cachedId ?: System.currentTimeMillis() else null
        val location = if (stored.wg_config.isNullOrBlank()) null else ConnectedLocation(
            PILOT_SERVER_NAME,
            PILOT_SERVER_CODE,
            PILOT_SERVER_LATITUDE,
            PILOT_SERVER_LONGITUDE,
            stored.wg_endpoint?.substringBeforeLast(":"),
        )
        return BrewingUiState(state, location, holder.cachedId)
    }
}
