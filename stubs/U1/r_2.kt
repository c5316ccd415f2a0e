// Stands in for navigation's NavGraph (obfuscated U1.r_2): a destination.
package U1

open class r_2 : p_2()
