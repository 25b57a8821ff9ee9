package com.teltavel.wallet

import androidx.test.platform.app.InstrumentationRegistry
import devicekeystore.AndroidKeyStoreProvider
import org.koin.core.context.stopKoin

/**
 * The application of the Robolectric runs: installs the AndroidKeyStore stand-in, then starts as
 * the app does. Each test gets a new application in the same JVM, so the previous test's Koin is
 * stopped first. The screens run in touch mode, as on a phone in its user's hand: there the list
 * rows take no focus (out of it, a focused row that a list rebinds made NestedScrollView's layout
 * throw now and then).
 */
class TestApp : App() {
    override fun onCreate() {
        AndroidKeyStoreProvider.install()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        stopKoin()
        super.onCreate()
    }
}
