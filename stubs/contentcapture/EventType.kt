// Stands in for Compose's content-capture event type (renamed contentcapture.EventType).
package contentcapture

enum class EventType { VIEW_APPEAR, VIEW_DISAPPEAR }
