// Stands in for Compose runtime helper outlines (obfuscated h1.a_2).
package h1

import androidx.compose.runtime.Composer

object a_2 {
    /** Stores the composite key hash and applies it to the node (the "inserting or changed" idiom). */
    @JvmStatic
    fun s(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply<Int, Any?>(value, setter)
    }

    /** Ends the previous replace group, starts group [key] and returns its remembered value. */
    @JvmStatic
    fun i(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Restores the canvas saved before a clipped draw. */
    @JvmStatic
    fun v(context: a2.e_2, previousSize: Long) = context.u().canvas.restore()
}
