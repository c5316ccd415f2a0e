// Stands in for an unidentified library holder of one pending Runnable (renamed activity.DeferredRunnable).
package activity

class DeferredRunnable {
    var pending: Runnable? = null
}
