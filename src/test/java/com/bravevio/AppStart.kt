package com.bravevio

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app's start, with Robolectric as its host: starts the manifest's launcher activity with the
 * real App, then each activity that a screen starts, as Android would, running the main looper
 * and its delays, and prints every screen. Not part of the test run: see README.md.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val activity = Robolectric.buildActivity(
                Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
            ).setup().get()
            ShadowLooper.idleMainLooper()
            println("== ${activity.javaClass.simpleName} ${intent.extras?.let { e -> e.keySet().associateWith { e.get(it) } } ?: ""}")
            print(activity.findViewById<View>(android.R.id.content)!!, "")
            intent = awaitStart()
            if (intent != null && intent.component?.packageName != app.packageName) {
                println("== leaves the app: $intent")
                intent = null
            }
        }
    }

    private fun print(view: View, indent: String) {
        val id = if (view.id >= 0x01000000) " #" + view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.let { " \"${it.text}\"" } ?: ""
        val url = (view as? WebView)?.let { " url=${it.url}" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text$url${if (view.isEnabled) "" else " (disabled)"}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}

/** Runs the main looper, its delays and the app's own threads until an activity starts another. */
fun awaitStart(): Intent? {
    repeat(100) {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
    return null
}

/** Takes the device's network away, as tests of the offline routes need. */
@Suppress("DEPRECATION")
fun networkOff() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
}
