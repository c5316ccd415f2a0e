// Stands in for kotlinx.coroutines' internal ChildCancelledException (obfuscated S.a_2).
package S

class a_2 : kotlinx.coroutines.CancellationException("Child of the scoped flow was cancelled")
