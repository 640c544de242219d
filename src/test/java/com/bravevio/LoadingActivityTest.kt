/*
 * Drives LoadingActivity against a local HTTP server that plays both the database's REST form and
 * the server its link names, then checks which activity it starts and what it saves. Each test
 * sets the two canned answers or the saved preferences, then calls route(), which starts the
 * activity and waits for its next start intent. The server records each request, so tests can
 * check the query and the User-Agent, or that none was made.
 */
package com.bravevio

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class LoadingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each request as its URI with query and its User-Agent header, in arrival order; the link
     * test reads the second one as the call to the link's server.
     */
    private val requests = mutableListOf<Pair<String, String?>>()
    /**
     * Status and body served for /db.json; linkAnswer is served for every other path.
     */
    private var dbAnswer = 200 to ""
    private var linkAnswer = 200 to ""

    // Serves the database's REST form (/db.json) and the server that its link names (/?packageid=…)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.toString() to exchange.requestHeaders.getFirst("User-Agent")
            val (code, body) = if (exchange.requestURI.path == "/db.json") dbAnswer else linkAnswer
            exchange.sendResponseHeaders(code, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
        // Set before any activity starts, so the database client reads from this server; stop()
        // clears it again.
        System.setProperty("firebase.database.url", "http://127.0.0.1:${address.port}")
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("firebase.database.url")
    }

    private fun route(): String? {
        Robolectric.buildActivity(LoadingActivity::class.java).setup()
        // Gives for example ".WebActivity" plus the url extra, or ".MainActivity null" when there
        // is no url extra, and null if nothing starts within awaitStart's tries.
        return awaitStart()?.let { it.component!!.shortClassName + " " + it.getStringExtra("url") }
    }

    private fun reset(link: String? = null, dbEmpty: Boolean = false) {
        // Clearing first matters: putString with null removes the key, so reset() leaves no link
        // while reset(link = "") saves an empty one.
        appPref(app).edit().clear().putString(KEY_LINK, link).putBoolean(KEY_DB_IS_EMPTY, dbEmpty).commit()
    }

    @Test
    fun databaseLinkOpensWebActivity() {
        dbAnswer = 200 to """{"link": "$base"}"""
        // Only the first line of the link server's body is expected to become the link.
        linkAnswer = 200 to "https://example.org/start\nsecond line"

        assertEquals(".WebActivity https://example.org/start", route())
        assertEquals("https://example.org/start", appPref(app).getString(KEY_LINK, null))
        val (query, userAgent) = requests[1]
        assertTrue(query, query.startsWith("/?packageid=com.bravevio&usserid="))
        assertTrue(query, query.contains("&getr=utm_source=google-play&utm_medium=organic"))
        assertTrue(!userAgent.isNullOrEmpty())
    }

    @Test
    fun savedStateDecidesWithoutAsking() {
        reset(link = "https://example.org/saved")
        assertEquals(".WebActivity https://example.org/saved", route())
        reset(link = "")
        assertEquals(".MainActivity null", route())
        reset(dbEmpty = true)
        assertEquals(".MainActivity null", route())
        reset()
        networkOff()
        assertEquals(".MainActivity null", route())
        // No requests across all four routes shows that a saved state or a missing network decides
        // without any network call.
        assertEquals(0, requests.size)
    }

    @Test
    fun noUsableLinkSavesTheEmptyStateAndOpensMainActivity() {
        // Each case pairs the database answer with the link server's answer; every one is expected
        // to save an empty link and set the empty flag.
        val cases = listOf(
            (200 to """{"link": "$base"}""") to (403 to ""),
            (200 to """{"other": "x"}""") to (200 to ""),
            (200 to "null") to (200 to ""),
            (401 to """{"error": "Permission denied"}""") to (200 to "")
        )
        for ((db, link) in cases) {
            reset()
            dbAnswer = db
            linkAnswer = link
            // The database status code is the assertion message, so a failure names its case.
            assertEquals(db.second, ".MainActivity null", route())
            assertEquals("", appPref(app).getString(KEY_LINK, null))
            assertTrue(appPref(app).getBoolean(KEY_DB_IS_EMPTY, false))
        }
    }

    @Test
    fun failedRequestOpensMainActivityAndAsksAgainNextTime() {
        // An unreachable port 1 and a 500 both count as a failed request.
        val cases = listOf(
            (200 to """{"link": "http://127.0.0.1:1"}""") to (200 to ""),
            (200 to """{"link": "$base"}""") to (500 to "")
        )
        for ((db, link) in cases) {
            reset()
            dbAnswer = db
            linkAnswer = link
            assertEquals(db.second, ".MainActivity null", route())
            // null rather than "" separates "ask again next time" from the saved empty state of
            // the test above.
            assertEquals(null, appPref(app).getString(KEY_LINK, null))
            assertFalse(appPref(app).getBoolean(KEY_DB_IS_EMPTY, false))
        }
    }
}
