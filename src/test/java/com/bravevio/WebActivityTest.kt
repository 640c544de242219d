/*
 * Tests WebActivity as reached from LoadingActivity with a saved link. It checks fullscreen,
 * JavaScript, a progress view hidden once a page starts, links and pop-ups kept in the same
 * WebView, cookies kept across pages, back navigation, state restored on recreation, and a switch
 * to MainActivity when the network is gone on resume. The tests call the WebView's clients through
 * Robolectric's shadow, since no page really loads.
 */
package com.bravevio

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private val link = "https://example.org/home"
    private lateinit var controller: ActivityController<WebActivity>

    /**
     * Looked up anew on each read, so after recreate() it returns the new activity's view.
     */
    private val webView: WebView get() = controller.get().findViewById(R.id.web_view)!!

    // A page that the WebView opens and keeps in its history
    private fun visit(url: String) {
        webView.loadUrl(url)
        // Pushing the entry gives the shadow WebView a history for the back and recreation tests
        // to walk.
        shadowOf(webView).pushEntryToHistory(url)
    }

    @Before
    fun startWithSavedLink() {
        appPref(RuntimeEnvironment.getApplication()).edit().putString(KEY_LINK, link).commit()
        Robolectric.buildActivity(LoadingActivity::class.java).setup()
        // awaitStart yields the intent that LoadingActivity starts, so the activity gets the same
        // url extra it would get in the app.
        controller = Robolectric.buildActivity(WebActivity::class.java, awaitStart()).setup()
    }

    @Test
    fun showsTheLinkFullScreenAndKeepsLinksInTheView() {
        val activity = controller.get()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        assertEquals(link, webView.url)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progress)!!.visibility)
        shadowOf(webView).webViewClient.onPageStarted(webView, link, null)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress)!!.visibility)

        // true means the client handled the url itself, and the url is expected to load in this
        // view.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://example.org/next"))
        assertEquals("https://example.org/next", webView.url)
    }

    @Test
    fun popUpsLoadInTheSameView() {
        val transport = webView.WebViewTransport()
        val handler = Handler(Looper.getMainLooper())
        // Not a dialog and with a user gesture; the result message carries the transport that
        // receives the pop-up view.
        assertTrue(shadowOf(webView).webChromeClient.onCreateWindow(webView, false, true, handler.obtainMessage(1, transport)))
        // The queued message shows the client sent the result back.
        assertTrue(handler.hasMessages(1))
        val popup = transport.webView
        assertTrue(shadowOf(popup).webViewClient.shouldOverrideUrlLoading(popup, "https://example.org/popup"))
        // A url opened in the pop-up is expected to load in the original view.
        assertEquals("https://example.org/popup", webView.url)
    }

    @Test
    fun cookiesAreSavedWhenAPageFinishesAndRestoredWhenItStarts() {
        val cookies = CookieManager.getInstance()
        val client = shadowOf(webView).webViewClient
        cookies.setCookie(link, "session=42")
        client.onPageFinished(webView, link)
        // Clearing between finish and start shows that start restores what finish saved.
        cookies.removeAllCookies(null)
        client.onPageStarted(webView, link, null)
        assertEquals("session=42", cookies.getCookie(link))
    }

    @Test
    fun backGoesBackInHistoryExceptFromTheListedPages() {
        visit(link)
        visit("https://example.org/second")
        controller.get().onBackPressed()
        assertEquals(link, webView.url)
        // From a listed page, back is expected to stay on the page and keep the activity open.
        visit("https://site-one.example/register")
        controller.get().onBackPressed()
        assertEquals("https://site-one.example/register", webView.url)
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun recreationRestoresTheHistoryInsteadOfReloading() {
        visit(link)
        visit("https://example.org/second")
        // recreate() hands the saved instance state to the new activity; the second url shows that
        // the history was restored and the link was not loaded again.
        controller.recreate()
        assertEquals("https://example.org/second", webView.url)
        assertTrue(webView.canGoBack())
    }

    @Test
    fun returningWithoutNetworkOpensMainActivity() {
        // The network goes off between pause and resume, so only the check on resume can react.
        controller.pause()
        networkOff()
        controller.resume()
        assertEquals(MainActivity::class.java.name, awaitStart()!!.component!!.className)
        assertTrue(controller.get().isFinishing)
    }
}
