// Stands in for an unidentified library holder of a pending value (renamed platform.PendingHolder).
package platform

class PendingHolder {
    var pending: Any? = null
}
