// Stands in for Compose foundation's TextStringSimpleNode (renamed fields.TextFieldNode): its cached layout.
package fields

class TextFieldNode {
    var cachedLayout: Any? = null
}
