// Stands in for the minifier's lambda member org.koin.mp.KoinPlatform.a (the body of `startKoin(modules, level)`).
package r8.org.koin.mp

import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module

object KoinPlatform {
    @JvmStatic
    fun a(level: Level, modules: List<*>, app: KoinApplication) {
        app.printLogger(level)
        app.modules(modules.filterIsInstance<Module>())
    }
}
