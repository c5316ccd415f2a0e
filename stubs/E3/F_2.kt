// Stands in for app.devices.ErrorState (a failed redeem) under its minified name (obfuscated E3.F_2).
package E3

typealias F_2 = app.devices.ErrorState
