package app.wallet

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import navargs.NavArgsChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** The helper rules the screens rest on: argument checks, amount text, one-shot events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelperRulesTest {

    @Test
    fun navArgsCheckerAnswersWhetherTheKeyIsPresent() {
        val bundle = Bundle().apply { putString("accountName", null) }
        // A key holding null is present; the Args classes reject the null value themselves.
        assertTrue(NavArgsChecker.hasArgument(bundle, "bundle", HelperRulesTest::class.java, "accountName"))
        assertFalse(NavArgsChecker.containsArgument(bundle, "bundle", HelperRulesTest::class.java, "address"))
    }

    @Test
    fun amountFormatterFormats() {
        assertEquals("1,234.500000 XST", AmountFormatter.formatSixDecimals(BigDecimal("1234.5"), "XST"))
        assertEquals("0.0000", AmountFormatter.formatFourDecimals(null, null))
        assertEquals("0.12345679", AmountFormatter.formatWith(BigDecimal("0.123456789"), AmountFormatter.FLEXIBLE_FORMAT, null))
        assertEquals("1,234.50 USD", AmountFormatter.formatWith(BigDecimal("1234.5"), AmountFormatter.FLEXIBLE_FORMAT, "USD"))
    }

    @Test
    fun singleLiveEventReachesAnObserverOnce() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val event = SingleLiveEvent<String>()
        val seen = mutableListOf<String>()
        event.observe(owner) { seen.add(it) }
        event.value = "go"
        // A later observer (e.g. a recreated view) does not get the consumed value again.
        event.observe(owner) { seen.add("again:$it") }
        assertEquals(listOf("go"), seen)
    }
}
