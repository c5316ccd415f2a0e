// Stands in for DataStore's Preferences.Key (obfuscated G1.d_2): a = its name.
package G1

class d_2(@JvmField val a: String)
