/*
 * Declares the library's Koin singletons: a sensor source over the supplied SensorManager, a
 * random source and credentials storage whose constructor arguments Koin resolves by type, and the
 * keystore-based key converter.
 */
package org.calnedor.bitlib

import android.hardware.SensorManager
import crypto.codec.KeyConverter
import repository.SensorSource
import repository.SensorSourceImpl
import storage.CredentialsStorage
import org.koin.dsl.module
import random.RandomSource
import org.calnedor.bitlib.encryption.AndroidEncryptionManager

internal fun bitModule(sensorManager: SensorManager) = module {

    single<SensorSource> { SensorSourceImpl(sensorManager) }
    single { RandomSource(get()) }
    single <KeyConverter>{
        AndroidEncryptionManager()
    }
    single { CredentialsStorage(get()) }
}
