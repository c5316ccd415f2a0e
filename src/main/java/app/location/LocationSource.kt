package app.location

import com.zalbemex.model.location.ConnectedLocation
import kotlinx.coroutines.flow.Flow

/**
 * A source of connected locations, one emission for each location as it becomes known.
 */
fun interface LocationSource {
    fun updates(): Flow<ConnectedLocation>
}
