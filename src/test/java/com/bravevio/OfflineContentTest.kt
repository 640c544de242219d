/*
 * Tests the offline path: with the network off, LoadingActivity is expected to start MainActivity,
 * a splash that lists the bundled pages and then starts MainMenuActivity, a reader that pages
 * through them. startOffline empties the shared FilesList state first, because it outlives each
 * test and would otherwise carry pages and position over. openReader takes the splash's next start
 * intent and builds the reader from it.
 */
package com.bravevio

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import com.bravevio.databinding.ActivityMainBinding
import com.bravevio.databinding.ActivityMainMenuBinding
import com.bravevio.databinding.PageWebViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OfflineContentTest {
    private lateinit var splash: MainActivity

    @Before
    fun startOffline() {
        FilesList.htmlList.clear()
        FilesList.currentFile = 0
        networkOff()
        Robolectric.buildActivity(LoadingActivity::class.java).setup()
        val intent = awaitStart()!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        splash = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * The layout's root view, which the binding classes bind to.
     */
    private fun root(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    private fun openReader(): MainMenuActivity {
        val intent = awaitStart()!!
        assertEquals(MainMenuActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainMenuActivity::class.java, intent).setup().get()
            .also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun splashListsThePagesZoomsAndOpensTheReader() {
        // Three page names, in order, are expected from the splash.
        assertEquals(listOf("page1.html", "page2.html", "page3.html"), FilesList.htmlList)
        val binding = ActivityMainBinding.bind(root(splash))
        assertEquals(ObjectAnimator.INFINITE, binding.appIcon.animation.repeatCount)
        assertEquals(ObjectAnimator.INFINITE, binding.appNameTextview.animation.repeatCount)
        openReader()
        // A second splash must not add the pages again: the list stays at three.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(3, FilesList.htmlList.size)
    }

    @Test
    fun readerMovesThroughThePagesAndStopsAtTheEnds() {
        val reader = openReader()
        val binding = ActivityMainMenuBinding.bind(root(reader))
        val page = PageWebViewBinding.bind(reader.supportFragmentManager.fragments[0].requireView())

        binding.apply {
            assertEquals("1/3", toolbarTitle.text)
            assertEquals("file:///android_asset/page1.html", page.webViewContent.url)
            // On the first page the previous button is disabled; on the last page the next button
            // is.
            assertFalse(btnPev.isEnabled)
            assertTrue(btnNext.isEnabled)
            btnNext.performClick()
            btnNext.performClick()
            // Lets the pager's posted work run before the title is read.
            ShadowLooper.idleMainLooper()
            assertEquals("3/3", toolbarTitle.text)
            assertEquals(2, viewPager.currentItem)
            assertFalse(btnNext.isEnabled)
            assertTrue(btnPev.isEnabled)
            btnPev.performClick()
            // The title is the 1-based position over the page count, so item 1 shows 2/3.
            assertEquals("2/3", toolbarTitle.text)
            assertEquals(1, viewPager.currentItem)
        }
        reader.onBackPressed()
        // Back is expected to leave the reader open.
        assertFalse(reader.isFinishing)
    }

    @Test
    fun gamesOpenInACustomTab() {
        ActivityMainMenuBinding.bind(root(openReader())).btnGames.performClick()
        // The tab is read from the application's record of started activities.
        val intent = shadowOf(splash.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://www.gamezop.com/?id=xyz"), intent.data)
        // The session extra marks the intent as a custom tab rather than a plain view intent.
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }
}
