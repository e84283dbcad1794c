/*
 * Turns Firebase push messages into one system notification and hands refreshed tokens to
 * PushWorker. Each message's data is parsed into a PushMessage, its count is coerced to an int,
 * and its title and text fall back to the notification payload before showNotification posts a
 * notification that opens MainActivity with that count.
 */
package com.galbeto.girls.online.night

import android.app.PendingIntent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.galbeto.girls.online.night.remote.PushMessage
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.notificationManager
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class FCMService : FirebaseMessagingService(), KodeinAware, CoroutineScope {

    override val kodein: Kodein by closestKodein()

    private val gson: Gson by instance()

    private val job = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job + CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        // The data map is wrapped in a JSONObject so Gson can parse its string form into
        // PushMessage.
        val json = JSONObject(remoteMessage.data as Map<*, *>)
        val pushMessage = gson.fromJson(json.toString(), PushMessage::class.java)

        // The count may arrive either as a string or as a number
        var count = 0
        // A String "5" gives 5 and a Number such as 3.9 truncates to 3. Text such as "abc" throws
        // NumberFormatException, which is logged while count stays 0. Any other type also leaves
        // 0.
        try {
            val value = pushMessage.pushCount
            if (value is String) {
                count = value.toInt()
            } else if (value is Number) {
                count = value.toInt()
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }

        // Data payload fields take precedence over the notification payload
        val title = pushMessage.title ?: notification?.title
        val message = pushMessage.message ?: notification?.body
        showNotification(title, message, count)
    }

    override fun onNewToken(token: String) {
        (PushWorker.Companion).enqueue(applicationContext, token)
    }

    override fun onDestroy() {
        // Cancelling the job stops any coroutine still running in this scope once the service is
        // torn down.
        job.cancel()
        super.onDestroy()
    }

    private fun showNotification(title: String?, message: String?, count: Int) {
        // On Android 8.0 and later the notification only appears if a channel with id "main"
        // exists.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, "main")
        notificationBuilder.setSmallIcon(R.drawable.ic_notifications)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(message)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        val intent = intentFor<MainActivity>("count" to count)
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single pending intent and gives it the
        // latest count extra.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.setContentIntent(pendingIntent)
        // The fixed id 1 makes each new push replace the previous notification instead of adding
        // another.
        notificationManager.notify(1, notificationBuilder.build())
    }
}
