// Stands in for foundation's overscroll node (renamed effects.EffectNode): its configuration and effect.
package effects

class EffectNode {
    var config: EffectConfig? = null
    var effect: Effect? = null
}
