// Stands in for a material3 state under its renamed name (material.ThemeState), only handed on.
package material

class ThemeState
