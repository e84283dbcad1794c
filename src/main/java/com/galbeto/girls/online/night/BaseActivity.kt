package com.galbeto.girls.online.night

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's screens: a coroutine scope on the main thread that ends with the activity, and
 * the counter that each screen passes on to the next under "counter".
 */
abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val counter: Int
        get() = intent.getIntExtra("counter", 0)

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getCounter(activity: BaseActivity): Int = activity.counter
    }
}
