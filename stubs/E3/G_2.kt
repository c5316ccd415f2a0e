// Stands in for app.devices.RedeemIdle under its minified name (obfuscated RedeemIdle): `a` its instance.
package E3

import app.devices.RedeemIdle


val RedeemIdle.a: app.devices.RedeemIdle get() = app.devices.RedeemIdle
