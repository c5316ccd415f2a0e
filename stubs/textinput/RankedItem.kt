// Stands in for an unidentified library item ordered by rank (renamed textinput.RankedItem).
package textinput

class RankedItem(val rank: Int)
