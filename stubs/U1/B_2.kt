// Stands in for navigation's PopUpToBuilder (obfuscated U1.B_2): `a` = saveState.
package U1

class B_2 {
    @JvmField var a: Boolean = false
}
