// Stands in for emoji2's MetadataRepo (renamed vpn.flow.TypefaceWithMetadata): a typeface with its emoji metadata.
package vpn.flow

import android.graphics.Typeface

class TypefaceWithMetadata(val typeface: Typeface, val metadata: Any?)
