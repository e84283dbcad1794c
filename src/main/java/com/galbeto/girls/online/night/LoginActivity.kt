/*
 * Acts as the sign-in screen, or, when started with "next" set, as a step that shows only a button
 * leading to NameActivity. Register reopens this activity in that mode and forwards counter.
 * Sign-in requires both fields to be non-blank and then shows the error_sign message after one
 * second.
 */
package com.galbeto.girls.online.night

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // getBooleanExtra defaults to false, so a missing "next" extra gives sign-in mode.
        if (intent.getBooleanExtra("next", false)) {
            md_next.visibility = View.VISIBLE
            md_sign.visibility = View.GONE
            md_register.visibility = View.GONE
        } else {
            md_next.visibility = View.GONE
            md_sign.visibility = View.VISIBLE
            md_register.visibility = View.VISIBLE
        }

        md_next.setOnClickListener {
            startActivity<NameActivity>("counter" to counter)
        }

        md_sign.setOnClickListener {
            val login = tiet_login.text.toString()
            val password = tiet_password.text.toString()

            // isBlank also rejects whitespace-only input. Login is checked first, so when both
            // fields are empty only the login error appears.
            if (login.isBlank()) {
                // The first child of the content frame is the root of activity_login. If it is
                // absent, no Snackbar is shown.
                val rootView = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
                rootView?.let { Snackbar.make(it, R.string.error_login, Snackbar.LENGTH_SHORT).show() }
                return@setOnClickListener
            }

            if (password.isBlank()) {
                val rootView = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
                rootView?.let { Snackbar.make(it, R.string.error_password, Snackbar.LENGTH_SHORT).show() }
                return@setOnClickListener
            }

            // Runs in the activity's coroutine scope, so delay suspends without blocking the UI
            // thread.
            launch {
                delay(1000L)
                val rootView = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
                rootView?.let { Snackbar.make(it, R.string.error_sign, Snackbar.LENGTH_SHORT).show() }
            }
        }

        md_register.setOnClickListener {
            startActivity<LoginActivity>("counter" to counter, "next" to true)
        }

        // Only the presence of "done" is checked, and its value is ignored.
        if (intent.hasExtra("done")) {
            val rootView = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
            rootView?.let { Snackbar.make(it, R.string.done, Snackbar.LENGTH_SHORT).show() }
        }
    }

}
