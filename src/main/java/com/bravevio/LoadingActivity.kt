package com.bravevio

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone
import java.util.UUID

const val KEY_LINK = "KEY_LINK"
const val KEY_DB_IS_EMPTY = "KEY_DB_IS_EMPTY"

class LoadingActivity : AppCompatActivity() {
    private var thread: Thread? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
        
        
        if (!isNetworkConnected(this)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        val linkString = appPref(this).getString(KEY_LINK, null)
        if (linkString == null) {
            if (appPref(this).getBoolean(KEY_DB_IS_EMPTY, false)) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
                return
            }
            
            val ref = Firebase.database.reference.child("db")
            ref.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        var link: String? = null
                        try {
                            @Suppress("UNCHECKED_CAST")
                            link = (snapshot.value as? HashMap<String, String>?)?.get("link")
                        } catch (e: Exception) {
                            // malformed data is treated as missing
                        }
                        if (link != null) {
                            handleData(link)
                        } else {
                            handleIfEmpty()
                        }
                    } else {
                        handleIfEmpty()
                    }
                }
                override fun onCancelled(error: DatabaseError) {
                    handleIfEmpty()
                }
            })
        } else {
            if (linkString.isEmpty()) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                val myIntent = Intent(this, WebActivity::class.java).apply {
                    putExtra("url", linkString)
                }
                startActivity(myIntent)
                finish()
            }
        }
    }
    
    private fun handleData(domain: String) {
        val usserId = UUID.randomUUID().toString()
        val getr = "utm_source=google-play&utm_medium=organic"
        val getz = TimeZone.getDefault().id
        
        val requestUrl = "${domain}/?packageid=${packageName}&usserid=${usserId}&getz=${getz}&getr=${getr}"
        
        val userAgent = WebView(this).settings.userAgentString
        
        thread = Thread {
            val con = URL(requestUrl).openConnection() as HttpURLConnection
            con.setRequestProperty("User-Agent", userAgent)
            try {
            val code = con.responseCode
                if (code == HttpURLConnection.HTTP_OK) {
                    val linkString = BufferedInputStream(con.inputStream).bufferedReader().readLine()
                    if (linkString.isNullOrEmpty()) return@Thread handleIfEmpty()
                    appPref(this@LoadingActivity).edit().putString(KEY_LINK, linkString).apply()
                    
                    val myIntent = Intent(this@LoadingActivity, WebActivity::class.java).apply {
                        putExtra("url", linkString)
                    }
                    startActivity(myIntent)
                    finish()
                } else if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                    handleIfEmpty()
                } else {
                    startActivity(Intent(this@LoadingActivity, MainActivity::class.java))
                    finish()
                }
            } catch (e: Exception) {
                // A failure may pass: nothing is saved, so the next start asks again
                startActivity(Intent(this@LoadingActivity, MainActivity::class.java))
                finish()
            } finally {
                con.disconnect()
            }
        }.also { it.start() }
    }
    
    private fun handleIfEmpty() {
        appPref(this).edit().putBoolean(KEY_DB_IS_EMPTY, true).apply()
        appPref(this).edit().putString(KEY_LINK, "").apply()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
    
    override fun onDestroy() {
        if (thread?.isAlive == true) {
            thread?.interrupt()
        }
        super.onDestroy()
    }
}
