/*
 * Robolectric tests of the app's start. They check that the Application is App and has set up
 * Firebase from the string resources with messaging auto-init on, and that the manifest routes the
 * messaging event action to FCMService.
 */
package com.bravevio

import android.content.Intent
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startInitialisesFirebaseFromTheAppsSettings() {
        assertTrue(app is App)
        val options = FirebaseApp.getInstance().options
        assertEquals(app.getString(R.string.google_app_id), options.applicationId)
        assertEquals(app.getString(R.string.project_id), options.projectId)
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled)
    }

    @Test
    fun messagingEventStartsFcmServiceWithANewToken() {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails the test unless exactly one service of this package answers the action.
        val service = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo
        assertEquals(FCMService::class.java.name, service.name)
        // Only checks that a new token is handled without throwing.
        Robolectric.buildService(FCMService::class.java, intent).create().get().onNewToken("token")
    }
}
