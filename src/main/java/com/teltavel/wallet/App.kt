package com.teltavel.wallet

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.calnedor.bitlib.bitModule
import org.calnedor.database.databaseModule
import org.calnedor.restapi.restApiModule
import org.calnedor.restapi.serializationModule

/**
 * The application: starts Koin with the app's modules, so that every screen can ask for its view model.
 */
open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@App)
            modules(listOf(
                serializationModule,
                restApiModule("node", "rest", "url"),
                databaseModule,
                bitModule(getSystemService(Context.SENSOR_SERVICE) as SensorManager),
                appModule,
                apiModule,
                repositoryModule,
                viewModelsModule
            ))
        }
    }
}
