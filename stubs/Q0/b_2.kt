// Stands in for a Compose text annotation (obfuscated Q0.b_2), the base of Q0.u_2.
package Q0

open class b_2
