// Stands in for the gate state status.DateNotMatched (PreferenceMapper's result object).
package status

object DateNotMatched
