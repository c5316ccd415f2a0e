// Stands in for an okio source wrapper (renamed sources.SourceView).
package sources

class SourceView(val source: Source)
