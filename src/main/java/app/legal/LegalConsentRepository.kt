package app.legal

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.preferences.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import record.DatedRecord
import vpn.flow.PreferenceMapper

private val CONSENT_KEY = stringPreferencesKey("legal_consent_version")

/** The stored consent record: the version of the legal documents the user agreed to. */
class LegalConsentRepository(private val context: Context) {
    val preferences: Flow<DatedRecord?> =
        context.dataStore.data.map { stored -> stored[CONSENT_KEY]?.let { DatedRecord(it) } }

    suspend fun accept(version: String) {
        context.dataStore.edit { it[CONSENT_KEY] = version }
    }
}

/** The consent gate before the record is read; then status.DateMatched or status.DateNotMatched. */
object ConsentInitial

suspend fun DatedRecord?.toConsentState(): Any {
    var state: Any? = null
    PreferenceMapper({ state = it }, 2).emit(this)
    return state!!
}
