// Stands in for DataStore's ReadScope (vpn.flow.ReadSession): readValue = readData.
package vpn.flow

import androidx.datastore.core.ReadScope

typealias ReadSession = ReadScope<Any?>

suspend fun ReadScope<Any?>.readValue(): Any? = readData()
