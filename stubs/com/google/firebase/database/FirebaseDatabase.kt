// Stand-in for the Firebase Realtime Database client (firebase-database), which no registry here
// serves; only the members that the app calls. It reads a node for real through the database's
// REST form, <database url>/<path>.json, off the main thread, and answers on the main thread.
// The system property firebase.database.url gives the database url (a server on this machine in
// runs and tests); without it, the project's default database, made from its project_id.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseApp
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.net.URL

class FirebaseDatabase private constructor(private val url: String) {
    val reference: DatabaseReference get() = DatabaseReference(url, "")

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseDatabase = FirebaseDatabase(
            System.getProperty("firebase.database.url")?.trimEnd('/')
                ?: "https://${FirebaseApp.getInstance().options.projectId}-default-rtdb.firebaseio.com"
        )
    }
}

class DatabaseReference internal constructor(private val url: String, private val path: String) {
    fun child(pathString: String) = DatabaseReference(url, "$path/$pathString")

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val json = JSONTokener(URL("$url$path.json").readText()).nextValue()
                val snapshot = DataSnapshot(toValue(json))
                main.post { listener.onDataChange(snapshot) }
            } catch (e: Exception) {
                main.post { listener.onCancelled(DatabaseError(e.toString())) }
            }
        }.start()
    }

    private fun toValue(json: Any?): Any? = when (json) {
        is JSONObject -> HashMap<String, Any?>().apply { json.keys().forEach { put(it, toValue(json.get(it))) } }
        is JSONArray -> ArrayList<Any?>().apply { for (i in 0 until json.length()) add(toValue(json.get(i))) }
        JSONObject.NULL -> null
        else -> json
    }
}

class DataSnapshot(val value: Any?) {
    fun exists() = value != null
}

class DatabaseError(val message: String)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}
