// Stands in for the gate state status.DateMatched (PreferenceMapper's result object).
package status

object DateMatched
