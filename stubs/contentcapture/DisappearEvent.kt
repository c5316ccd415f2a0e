// Stands in for Compose's ContentCaptureEvent (renamed contentcapture.DisappearEvent).
package contentcapture

class DisappearEvent(val id: Int, val timestamp: Long, val type: EventType, val structure: Any?)
