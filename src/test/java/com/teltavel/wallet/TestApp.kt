package com.teltavel.wallet

import devicekeystore.AndroidKeyStoreProvider
import org.koin.core.context.stopKoin

/**
 * The application of the Robolectric runs: installs the AndroidKeyStore stand-in, then starts as
 * the app does. Each test gets a new application in the same JVM, so the previous test's Koin is
 * stopped first.
 */
class TestApp : App() {
    override fun onCreate() {
        AndroidKeyStoreProvider.install()
        stopKoin()
        super.onCreate()
    }
}
