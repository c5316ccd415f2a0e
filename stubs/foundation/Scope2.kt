// Stands in for a foundation drag scope under its renamed name (foundation.Scope2); only handed on, no job reaches it.
package foundation

class Scope2
