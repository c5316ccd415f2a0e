// Stands in for the ripple's rippleAlpha provider (modifiers.AlphaProvider).
package modifiers

fun interface AlphaProvider {
    operator fun invoke(): Any?
}
