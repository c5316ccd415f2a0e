// Stands in for material3's slider colours under its renamed name (style.SliderStyle); only handed on, no job reaches it.
package style

class SliderStyle
