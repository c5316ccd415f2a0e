// Stands in for app.devices.RedeemIdle under its minified name (obfuscated E3.G_2): `a` its instance.
package E3

typealias G_2 = app.devices.RedeemIdle

val G_2.a: app.devices.RedeemIdle get() = app.devices.RedeemIdle
