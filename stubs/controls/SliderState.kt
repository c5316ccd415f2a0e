// Stands in for material3's SliderState under its renamed name (controls.SliderState); only handed on, no job reaches it.
package controls

class SliderState(@JvmField var value: Float = 0f)
