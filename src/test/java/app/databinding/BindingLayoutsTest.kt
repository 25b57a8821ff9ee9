/*
 * Reads DataBinderMapperImpl.java as text from the working directory and extracts each layout
 * directory, layout name and binding class from its tag checks. Every entry is then inflated under
 * Robolectric. The result must be the mapped class and be stored on its root view under the
 * dataBinding tag. Every non-static View field from the binding class up to ViewDataBinding must
 * also be non-null.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.appcompat.app.AppCompatActivity
import com.teltavel.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every layout of DataBinderMapperImpl's table (its tag checks, read from the mapper itself),
 * inflated through DataBindingUtil, yields that binding class with every view it holds.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val mapper = File("src/main/java/com/teltavel/wallet/DataBinderMapperImpl.java").readText()
        // Group 1 is layout or layout-land, group 3 the layout name without its _0 suffix, and
        // group 4 the class that the matching branch constructs.
        val table = Regex(""""(layout(-land)?)/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(""").findAll(mapper)
            .map { Triple(it.groupValues[1], it.groupValues[3], it.groupValues[4]) }.toList()
        // The count is fixed, so adding or removing a mapper entry fails here until the number is
        // changed. It also catches the regex quietly matching fewer entries.
        assertEquals(96, table.size)
        for ((dir, layout, className) in table) {
            val bindingClass = Class.forName("app.databinding.$className")
            // The qualifiers are set before the activity is built, so layout-land entries resolve
            // to their landscape resource.
            RuntimeEnvironment.setQualifiers(if (dir == "layout-land") "land" else "port")
            // An activity, so that a layout hosting a fragment (the activities' nav hosts) can inflate it
            val context = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
                .apply { setTheme(R.style.Theme_Wallet) }
            // The resource id is looked up by field name, and a layout missing from R throws
            // NoSuchFieldException.
            val layoutId = R.layout::class.java.getField(layout).getInt(null)
            val inflater = LayoutInflater.from(context)
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, FrameLayout(context), false)
            assertEquals("$dir/$layout", bindingClass, binding.javaClass)
            assertSame("$dir/$layout", binding, binding.root.getTag(androidx.databinding.library.R.id.dataBinding))
            var type: Class<*> = bindingClass
            // The walk stops before ViewDataBinding, so only the generated classes' fields are
            // checked.
            while (type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    if (View::class.java.isAssignableFrom(field.type) && !Modifier.isStatic(field.modifiers)) {
                        field.isAccessible = true
                        assertNotNull("$dir/$layout: ${type.simpleName}.${field.name}", field.get(binding))
                    }
                }
                type = type.superclass
            }
        }
    }
}
