// Stands in for DataStore's AtomicInt (common.ValueBox): value is the AtomicInteger.
package common

import java.util.concurrent.atomic.AtomicInteger

class ValueBox(initial: Int) {
    @JvmField val value: Any = AtomicInteger(initial)
}
