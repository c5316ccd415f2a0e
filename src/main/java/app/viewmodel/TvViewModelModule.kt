package app.viewmodel

import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The TV gate's view models; the Application's Koin start includes this module. */
val tvViewModelModule = module {
    viewModelOf(::ServerViewModel)
    viewModelOf(::PairingViewModel)
}
