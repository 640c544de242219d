/*
 * Small helpers for the app's code: the app's private preferences file, a check for a connected
 * active network, and fullscreen window flags.
 */
package com.bravevio

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.view.WindowManager

fun appPref(context: Context): SharedPreferences =
    context.getSharedPreferences("app_pref", Context.MODE_PRIVATE)

@Suppress("DEPRECATION")
fun isNetworkConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Reports offline both when there is no active network, which gives null, and when one exists
    // but is not connected.
    return cm.activeNetworkInfo?.isConnected == true
}

@Suppress("DEPRECATION")
fun hideStatusBar(activity: Activity) {
    activity.window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
}
