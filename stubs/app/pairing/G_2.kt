// Stands in for a minified item type in app.pairing (obfuscated G_2), compared by identity only.
package app.pairing

class G_2
