/*
 * Wires the app's dependencies in Koin. One OkHttp engine feeds one shared HttpClient, which the
 * API services and ServerViewModel use, and repositories, the VPN controller and the view models
 * are resolved from these by type. backendHttpClient can redirect every request to another base,
 * read from a system property when the client is built.
 */
package com.zalbemex.di

import app.data.theme.ThemeRepository
import app.devices.DevicesViewModel
import app.devices.HomeViewModel
import app.devices.LegalConsentViewModel
import app.devices.PairingViewModel
import app.devices.PilotAccessViewModel
import app.devices.ResetPasswordViewModel
import app.devices.SplitTunnelViewModel
import app.devices.VpnViewModel
import app.legal.LegalConsentRepository
import app.network.api.DeviceService
import app.network.api.PairingService
import app.network.api.RedeemService
import app.network.api.ResetPasswordService
import app.preferences.AppPreferences
import app.preferences.BrewingStateHolder
import app.preferences.LatestLocationViewModel
import app.preferences.PreferenceRepository
import app.repository.FavouriteLocationRepository
import app.servers.ServerRepository
import app.userdata.UserDataVpnRepository
import app.vpn.tunnel.VpnController
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.Url
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The one setting that points every request at another base (the backend stand-in). */
const val BACKEND_URL_PROPERTY = "zalbemex.backend.url"

/**
 * The app's HttpClient: JSON both ways (unknown keys ignored). With [BACKEND_URL_PROPERTY] set,
 * each request keeps its path and query but goes to that scheme, host and port.
 */
fun backendHttpClient(engine: HttpClientEngine, base: String? = System.getProperty(BACKEND_URL_PROPERTY)) =
    HttpClient(engine) {
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        // With no property set, the client is built without the redirect. The property is read
        // only when the single is first created, so changing it later has no effect.
        if (base != null) {
            val target = Url(base)
            install(createClientPlugin("BackendBase") {
                // Only scheme, host and port change. For example, an http base on port 8080 turns
                // an https request on port 443 into an http request on 8080 with the same path and
                // query. A base without a port takes its scheme's default port.
                onRequest { request, _ ->
                    request.url.protocol = target.protocol
                    request.url.host = target.host
                    request.url.port = target.port
                }
            })
        }
    }

val appModule = module {
    single<HttpClientEngine> { OkHttp.create() }
    // single means one instance per Koin start; get() resolves each constructor argument by type.
    single { backendHttpClient(get()) }
    single { DeviceService(get()) }
    single { PairingService(get()) }
    single { RedeemService(get()) }
    single { ResetPasswordService(get()) }
    single { FavouriteLocationRepository(get()) }

    single { UserDataVpnRepository(androidContext()) }
    single { PreferenceRepository(androidContext()) }
    single { ServerRepository(get()) }
    single { ThemeRepository(get()) }
    single { AppPreferences(androidContext()) }
    single { LegalConsentRepository(androidContext()) }

    single { VpnController(androidContext()) }
    single { BrewingStateHolder(get(), get()) }

    viewModelOf(::DevicesViewModel)
    viewModel { HomeViewModel(get(), get(), get(), androidContext()) }
    viewModelOf(::LegalConsentViewModel)
    // This is app.devices.PairingViewModel. The TV gate's PairingViewModel in app.viewmodel is a
    // different type, so both can be registered.
    viewModelOf(::PairingViewModel)
    viewModelOf(::PilotAccessViewModel)
    viewModelOf(::ResetPasswordViewModel)
    viewModelOf(::SplitTunnelViewModel)
    viewModelOf(::VpnViewModel)
    viewModelOf(::LatestLocationViewModel)
}
