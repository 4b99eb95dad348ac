/*
 * Fills the activity's content with the fragment whose class name the intent carries, passing the
 * intent's bundle as its arguments.
 */
package com.welsalia.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The page that [FragmentStarter] opens: it shows the named fragment with the given arguments. */
class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would show two copies.
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        // Setting the class loader lets Parcelable arguments of app classes be read back.
        fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)?.also { it.classLoader = classLoader }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"
        const val EXTRA_ARGUMENTS = "arguments"
    }
}
