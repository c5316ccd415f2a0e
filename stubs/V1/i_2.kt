// Stands in for navigation-compose's ComposeNavigator (obfuscated V1.i_2), only handed on.
package V1

class i_2
