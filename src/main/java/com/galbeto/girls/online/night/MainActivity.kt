/*
 * Builds a request from the package name, the device id and the push extras, then adds the install
 * referrer. It posts the request to the backend from a coroutine on the main thread, which is
 * cancelled with the activity. A response with result true and a url loads that page into a
 * WebView, and each finished page is saved in Preferences.lastUrl; a later response with lastUrl
 * true reopens the saved page instead. Any other answer, or a failed call, starts LoginActivity
 * with the same counter and finishes this activity.
 */
package com.galbeto.girls.online.night

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.galbeto.girls.online.night.local.Preferences
import com.galbeto.girls.online.night.remote.ApiService
import com.galbeto.girls.online.night.remote.ConfigResponse
import com.galbeto.girls.online.night.remote.RestRequest
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.jetbrains.anko.startActivity
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber
import unnamed.ClientInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * The launcher: asks the backend what to show. With a url it shows the page, otherwise the sign-up
 * flow starts at LoginActivity.
 */
class MainActivity : BaseActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private val api: ApiService by instance()

    private val preferences: Preferences by instance()

    private val referrerClient: InstallReferrerClient by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = RestRequest()
        request.packageName = packageName
        request.androidId = ClientInfo.of(this)
        // FCMService puts "count" into the intent that a tapped push opens.
        request.fromPush = intent.hasExtra("count")
        // Without "count" this gives 0, so a normal launch sends fromPush false and pushCount 0; a
        // push with count 4 sends pushCount 4.
        request.pushCount = intent.getIntExtra("count", 0)
        launch {
            // Suspends until the referrer service answers or disconnects, so source is already set
            // when the body is sent.
            request.source = installSource()
            val response = try {
                // Hands this coroutine's continuation to fetchSingle; an exception ends in the
                // catch, so a failed call is treated the same as a negative answer.
                suspendCoroutineUninterceptedOrReturn<ConfigResponse> { api.fetchSingle(request, it) }
            } catch (e: Throwable) {
                Timber.e(e)
                null
            }
            val url = response?.url
            if (response != null && response.result && url != null) {
                // With lastUrl true the saved page wins and url is only the fallback for an empty
                // store: saved .../b and url .../a opens .../b.
                showPage(if (response.lastUrl) preferences.lastUrl ?: url else url)
            } else {
                // The counter received is passed on unchanged, and finish ends this screen so it
                // does not stay behind LoginActivity.
                startActivity<LoginActivity>("counter" to counter)
                finish()
            }
        }
    }

    private fun showPage(url: String) {
        setContentView(R.layout.activity_main)
        // The client is installed before loadUrl so that the first page's finish is stored too;
        // each finished url overwrites the previous one.
        web_view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                preferences.lastUrl = url
            }
        }
        web_view.loadUrl(url)
    }

    /** The install referrer the store reports, or null when the store gives no answer. */
    private suspend fun installSource(): String? = suspendCancellableCoroutine { continuation ->
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                val source = try {
                    // Reading the referrer can throw; that case and any response code other than
                    // OK both yield null.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) referrerClient.installReferrer.installReferrer else null
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
                // The connection is closed in both outcomes of the try, before the coroutine
                // resumes.
                referrerClient.endConnection()
                // isActive keeps the continuation from being resumed twice, for example after a
                // disconnect already resumed it with null or after the activity's job was
                // cancelled.
                if (continuation.isActive) continuation.resume(source)
            }

            override fun onInstallReferrerServiceDisconnected() {
                if (continuation.isActive) continuation.resume(null)
            }
        })
    }
}
