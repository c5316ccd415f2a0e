// Stands in for the minifier's lambda member org.koin.compose.KoinApplication_androidKt.a (koin-compose's Android app set-up).
package r8.org.koin.compose

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration

object KoinApplication_androidKt {
    /** The Android context and logger, then the caller's configuration. */
    @JvmStatic
    fun a(context: Context, level: Level, configuration: KoinConfiguration, app: KoinApplication): KoinApplication {
        app.androidLogger(level)
        app.androidContext(context)
        configuration.config(app)
        return app
    }
}
