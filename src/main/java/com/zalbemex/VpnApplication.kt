/*
 * Starts Koin once for the process with the application context and both modules, so the TV view
 * models get their HttpClient and repository from appModule.
 */
package com.zalbemex

import android.app.Application
import app.viewmodel.tvViewModelModule
import com.zalbemex.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class VpnApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@VpnApplication)
            modules(appModule, tvViewModelModule)
        }
    }
}
