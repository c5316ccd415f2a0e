// Stands in for ui-text's DefaultFontFamily (obfuscated U0.f_2).
package U0

class f_2
