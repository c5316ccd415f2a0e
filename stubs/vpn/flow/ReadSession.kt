// Stands in for DataStore's ReadScope (ReadScope<Any?>): readValue = readData.
package vpn.flow

import androidx.datastore.core.ReadScope


suspend fun ReadScope<Any?>.readValue(): Any? = readData()
