// Stands in for a minified app value that a completion callback only type-checks (no job reaches it).
package app.vpn.ui

class b_2
