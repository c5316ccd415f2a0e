// Stands in for a Compose runtime movable-content/slot-table internal under its renamed name (runtime.Dialog2); only handed on, no job reaches it.
package runtime

class Dialog2
