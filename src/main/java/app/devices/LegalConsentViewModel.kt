/*
 * Exposes legal consent status as a state flow mapped from the repository's preferences, and
 * records acceptance through AcceptLegalConsentAction. The flow starts as ConsentInitial, and
 * upstream collection stops 5 seconds after the last subscriber leaves.
 */
package app.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.legal.ConsentInitial
import app.legal.LegalConsentRepository
import app.legal.toConsentState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LegalConsentViewModel(
    val legalConsentRepository: LegalConsentRepository
) : ViewModel() {

    /** Consent state derived from the repository's stored preferences. */
    val consentState = legalConsentRepository.preferences
        .map { it.toConsentState() }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ConsentInitial
        )

    /**
     * Nothing here updates consentState directly; it changes only when the repository's
     * preferences flow emits a new value.
     */
    fun accept() {
        viewModelScope.launch { AcceptLegalConsentAction(this@LegalConsentViewModel)() }
    }
}
