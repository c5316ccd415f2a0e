// Stands in for material3's SheetValue under its renamed name (material.ExpandState).
package material

enum class ExpandState { Hidden, Expanded, PartiallyExpanded }
