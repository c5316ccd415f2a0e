package com.zalbemex

import android.app.Application
import com.zalbemex.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class VpnApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@VpnApplication)
            // The TV gate's view models (app.viewmodel.ServerViewModel, PairingViewModel) join here.
            modules(appModule)
        }
    }
}
