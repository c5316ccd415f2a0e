// Stands in for the gate state status.ConfigMissing (PreferenceMapper's result object).
package status

object ConfigMissing
