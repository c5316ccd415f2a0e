// Stands in for DataStore's Flow<State<T>> of its in-memory cache (source.StateSource).
package source

typealias StateSource = kotlinx.coroutines.flow.Flow<Any?>
