// Stands in for okio's Source (renamed sources.Source).
package sources

typealias Source = okio.Source
