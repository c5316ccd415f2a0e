// Stands in for an obfuscated class placed in androidx.lifecycle (androidx.lifecycle.q): the view-model state a suspended pairing call keeps.
package androidx.lifecycle

class q
