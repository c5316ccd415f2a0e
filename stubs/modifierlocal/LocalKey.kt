// Stands in for Compose's ModifierLocal key (renamed modifierlocal.LocalKey).
package modifierlocal

class LocalKey(val name: String)
