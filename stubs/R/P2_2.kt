// Stands in for material3's text-field label position (obfuscated R.P2_2), taken and unused.
package R

class P2_2
