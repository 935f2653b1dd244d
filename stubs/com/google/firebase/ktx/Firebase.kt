// Stand-in for the Firebase KTX entry point (not served here): the receiver of Firebase.database.
package com.google.firebase.ktx

object Firebase
