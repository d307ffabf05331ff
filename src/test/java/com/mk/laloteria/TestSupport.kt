package com.mk.laloteria

import android.content.Context
import android.os.Looper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.mk.laloteria.data.Data
import org.robolectric.Shadows.shadowOf

/** Shared steps of the tests: the main looper, the in-memory database and the stored player. */
object TestSupport {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app's part of the database, loteria/prod, or a path below it. */
    fun db(path: String = ""): DatabaseReference =
        FirebaseDatabase.getInstance().reference.child(BuildConfig.rootBd).child(BuildConfig.enviroment).child(path)

    /** The database lives as long as the process: each test starts from an empty one. */
    fun resetDatabase() {
        Data.removeListenGame()
        FirebaseDatabase.getInstance().reference.setValue(null)
        idle()
    }

    fun read(path: String): DataSnapshot {
        var snapshot: DataSnapshot? = null
        db(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                snapshot = dataSnapshot
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        })
        idle()
        return snapshot!!
    }

    fun storePlayer(context: Context, id: String, name: String) {
        context.getSharedPreferences("loteria", Context.MODE_PRIVATE).edit()
            .putString("uid", id).putString("uname", name).commit()
    }
}
