// Stands in for the minifier's lambda member io.ktor.client.plugins.api.MonitoringEvent.a (the real class can't gain statics).
package r8.io.ktor.client.plugins.api

object MonitoringEvent {
    /** The event handler of `MonitoringEvent.install`: hands the event on. */
    @JvmStatic
    fun a(handler: kotlin.jvm.functions.Function1<Any?, Any?>, event: Any?): Unit {
        handler(event)
    }
}
