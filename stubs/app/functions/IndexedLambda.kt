// Stands in for an R8-merged lambda class (app.functions.IndexedLambda): variant 2 turns the produced file into an okio path.
package app.functions

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

class IndexedLambda(val variant: Int, val produceFile: () -> File) : () -> Path {
    override fun invoke(): Path = produceFile().absoluteFile.toOkioPath()
}
