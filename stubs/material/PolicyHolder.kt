// Stands in for a material3 state under its renamed name (material.PolicyHolder): isActive() = the sheet is visible; no job reaches it.
package material

class PolicyHolder(@JvmField var active: Boolean) {
    fun isActive(): Boolean = active
}
