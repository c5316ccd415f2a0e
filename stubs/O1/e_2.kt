// Stands in for a lifecycle-observer effect's event handler (obfuscated O1.e_2).
package O1

typealias e_2 = (androidx.lifecycle.LifecycleOwner, androidx.lifecycle.Lifecycle.Event) -> Unit
