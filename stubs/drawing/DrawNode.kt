// Stands in for a Compose DrawModifierNode (renamed drawing.DrawNode).
package drawing

class DrawNode
