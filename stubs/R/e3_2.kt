// Stands in for a material3 state (obfuscated R.e3_2), only handed on (no job reaches it).
package R

class e3_2
