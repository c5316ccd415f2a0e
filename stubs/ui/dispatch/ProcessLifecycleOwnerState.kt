// Stands in for the private state of androidx.lifecycle.ProcessLifecycleOwner that TaskRunnable's delayed-pause kind reads: the real fields, by reflection.
package ui.dispatch

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Each property reads or writes the real private field by name through reflection;
 * getDeclaredField throws NoSuchFieldException where no such field exists.
 */
private fun field(name: String) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }

internal val ProcessLifecycleOwner.registry: LifecycleRegistry get() = lifecycle as LifecycleRegistry
internal val ProcessLifecycleOwner.resumedCounter: Int get() = field("resumedCounter").getInt(this)
internal val ProcessLifecycleOwner.startedCounter: Int get() = field("startedCounter").getInt(this)
internal var ProcessLifecycleOwner.pauseSent: Boolean
    get() = field("pauseSent").getBoolean(this)
    set(value) = field("pauseSent").setBoolean(this, value)
internal var ProcessLifecycleOwner.stopSent: Boolean
    get() = field("stopSent").getBoolean(this)
    set(value) = field("stopSent").setBoolean(this, value)
