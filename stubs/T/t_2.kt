// Stands in for material3's MotionSchemeKeyTokens (obfuscated T.t_2), which this material3 version lacks.
package T

enum class t_2 { FastSpatial, FastEffects }
