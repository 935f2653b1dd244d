package app.dortenia.data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

/** The data at [path] in the Firebase stand-in, read with a single-value listener; null if it did not answer at once. */
fun readOnce(path: String): DataSnapshot? {
    var read: DataSnapshot? = null
    Firebase.database.getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            read = snapshot
        }

        override fun onCancelled(error: DatabaseError) = Unit
    })
    return read
}
