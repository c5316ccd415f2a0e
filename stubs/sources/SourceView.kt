// Stands in for an okio source wrapper (renamed sources.SourceView).
package sources

import okio.Source

class SourceView(val source: Source)
