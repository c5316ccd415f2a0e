// Stands in for a navigation-compose navigator (obfuscated V1.o_2), only handed on here; navigation is not among this build's libraries.
package V1

class o_2
