// Stands in for material3's ShapeKeyTokens (obfuscated T.v_2): a = CornerFull.
package T

enum class v_2 { a }
