/*
 * Checks that the test runtime runs the app's own Application class and that Koin, once started,
 * hands out that application as its Context.
 */
package com.teltavel.wallet

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun applicationStartsKoin() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is App)
        val koin = GlobalContext.get()
        assertTrue(koin.get<android.content.Context>() is App)
    }
}
