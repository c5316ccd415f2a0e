// Stands in for a Compose runtime internal under its renamed name (changes.ContextElement); only handed on.
package changes

class ContextElement
