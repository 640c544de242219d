/*
 * Hosts a full-screen WebView that opens the URL from the launching intent's "url" extra. Its page
 * client keeps cookies per page URL in app preferences, restoring them when a page starts and
 * saving them when it finishes. Ordinary links and pop-up windows both load in the same view. The
 * view's history is nested in the activity's saved state, so the intent URL loads only on a fresh
 * start.
 */
package com.bravevio

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.bravevio.databinding.ActivityWebBinding

/**
 * Key for the WebView's own state bundle inside the activity's saved state.
 */
private const val WEB_VIEW_BUNDLE = "WEB_VIEW_BUNDLE"

class WebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideStatusBar(this)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url = intent.getStringExtra("url")

        // Stays visible until the first page starts; onPageStarted hides it.
        binding.progress.visibility = View.VISIBLE

        binding.webView.apply {
            canGoForward()
            canGoBack()
            settings.javaScriptEnabled = true
            settings.setSupportMultipleWindows(true)
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            webViewClient = object : WebViewClient() {
                // Restores the cookies saved for this page, if any
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.progress.visibility = View.GONE
                    val cook = appPref(this@WebActivity).getString(url, null)
                    if (cook != null) CookieManager.getInstance().setCookie(url, cook)
                }

                // Saves the page's cookies under its url
                override fun onPageFinished(view: WebView?, url: String?) {
                    val cookies = CookieManager.getInstance().getCookie(url)
                    // When the URL has no cookies, getCookie gives null, and putString with null
                    // removes that key.
                    appPref(this@WebActivity).edit().putString(url, cookies).apply()
                }

                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = true.also {
                    url?.let { view?.loadUrl(it) }
                }
            }
            webChromeClient = (object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ) = true.also {
                    // The new window's links load in this view
                    (resultMsg?.obj as? WebView.WebViewTransport)?.webView = WebView(this@WebActivity).apply {
                        // The pop-up view is never added to the layout; its navigations are loaded
                        // into the original view instead.
                        webViewClient = object : WebViewClient() {
                            @Suppress("DEPRECATION")
                            override fun shouldOverrideUrlLoading(popup: WebView?, url: String?) = true.also {
                                url?.let { view?.loadUrl(it) }
                            }
                        }
                    }
                    // Sending the message hands the transport's WebView back to the engine, which
                    // completes the window creation.
                    resultMsg?.sendToTarget()
                }
            })
        }
        val cm = CookieManager.getInstance()
        cm.acceptCookie()
        cm.setAcceptThirdPartyCookies(binding.webView, true)

        // A null bundle means a fresh start; after recreation, for example on rotation, the
        // restored history is used instead of reloading the intent URL.
        if (savedInstanceState == null) {
            url?.let { binding.webView.loadUrl(it) }
        } else {
            savedInstanceState.getBundle(WEB_VIEW_BUNDLE)?.let {
                binding.webView.restoreState(it)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val webViewState = Bundle()
        binding.webView.saveState(webViewState)
        outState.putBundle(WEB_VIEW_BUNDLE, webViewState)
    }

    override fun onResume() {
        super.onResume()
        if (!isNetworkConnected(this)) {
            Intent(this, MainActivity::class.java).also { startActivity(it) }
            // Finishing removes this screen, so going back from MainActivity does not return here.
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val url = binding.webView.url.toString()
        // Pages from which back navigation is blocked
        val nonBackUrls = listOf(
            "https://site-one.example/",
            "https://site-two.example/",
            "https://site-three.example/register",
            "https://site-four.example/",
            "https://site-one.example/register"
        )
        // The match is exact, so a URL without the trailing slash is not blocked. When back is
        // blocked or there is no history, nothing happens, because super is never called.
        if (binding.webView.canGoBack() && !nonBackUrls.contains(url)) {
            binding.webView.goBack()
        }
    }
}
