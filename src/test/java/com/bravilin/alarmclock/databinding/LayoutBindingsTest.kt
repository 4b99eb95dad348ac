/*
 * Inflates every layout the app's binding mapper knows, under an AppCompat light theme, and checks
 * that each gives a binding its root view maps back to.
 */
package com.bravilin.alarmclock.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.alarmclock.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val inflater = LayoutInflater.from(context)
        val layouts = DataBinderMapperImpl.layoutResIdToIndex
        // Pins the number of mapped layouts, so adding or removing a binding layout means updating
        // 50.
        assertEquals(50, layouts.size())
        for (i in 0 until layouts.size()) {
            val name = context.resources.getResourceEntryName(layouts.keyAt(i))
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts.keyAt(i), null, false)
            // The resource name is the assertion message, so a failure names its layout.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        }
    }
}
