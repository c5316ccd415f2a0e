// Stands in for a Compose text annotation kind (obfuscated Q0.u_2).
package Q0

class u_2 : b_2()
