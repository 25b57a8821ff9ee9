package com.teltavel.wallet.ui.fragment

import com.teltavel.wallet.runUntil
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.network.StealthRestApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer
import java.net.ServerSocket

/** MainActivity shows the no-connection screen while the node can't be reached and leaves it on retry once it answers. */
@RunWith(RobolectricTestRunner::class)
class NoConnectionFragmentTest {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val port = ServerSocket(0).use { it.localPort }
    private var server: StandInServer? = null

    @After
    fun stop() { server?.stop() }

    @Test
    fun unreachableNodeShowsTheScreenAndRetryReturnsToTheDashboard() {
        // The app points at a port nothing listens on yet.
        app.getSharedPreferences("rest_api", Context.MODE_PRIVATE).edit()
            .putString("node_url", "http://localhost:$port/node/")
            .putString("rest_url", "http://localhost:$port/rest/")
            .commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("skipPinAuthentication", true)).setup().get()
        fun shown(): Fragment? =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

        // The device reports a validated internet connection; the node check then finds nothing.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        connectivity.networkCallbacks.forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities) }
        runUntil { (shown() as? NoConnectionFragment)?.isResumed == true }
        assertEquals(app.getString(R.string.no_node_connection_title),
            shown()!!.requireView().findViewById<TextView>(R.id.errorTitle).text.toString())

        // The node comes up on the app's URL; the retry trigger the network layer fires checks again.
        server = StandInServer(port).start()
        val retried = SystemClock.uptimeMillis()
        GlobalContext.get().get<StealthRestApi>().noConnectionViewModel.trigger()
        runUntil { (shown() as? DashboardFragment)?.isResumed == true }
        // Back before the screen's own 5-s poll would have checked again.
        assertTrue(SystemClock.uptimeMillis() - retried < 5000)
    }
}
