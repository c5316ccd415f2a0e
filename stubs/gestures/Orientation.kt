// Stands in for androidx.compose.foundation.gestures.Orientation (renamed gestures.Orientation).
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
