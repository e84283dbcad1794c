/*
 * Stand-in for Anko's system service properties (Anko is not served by the registries). Only what
 * this app calls.
 */
package org.jetbrains.anko

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
