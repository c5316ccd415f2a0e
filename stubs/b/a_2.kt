// Stands in for androidx.activity's BackEventCompat (obfuscated BackEventCompat): c = progress.
package b

import androidx.activity.BackEventCompat


val androidx.activity.BackEventCompat.c: Float get() = progress
