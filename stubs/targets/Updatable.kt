// Stands in for a Compose node that re-reads its observed values (renamed targets.Updatable).
package targets

interface Updatable {
    fun update()
}
