// Stands in for an unidentified animation state (renamed animation.TimedState): a start time read from an optional clock.
package animation

class TimedState(val clock: Clock?) {
    var startTime: Long = 0L

    class Clock(val time: Time)

    class Time(private val value: Long) {
        fun getValue(): Any? = value
    }
}
