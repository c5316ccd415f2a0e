// Stands in for the gate state status.ConfigPresent (PreferenceMapper's result object).
package status

object ConfigPresent
