package app.data

/** The signed-in player's Steam id, null when no one is signed in. */
fun UserManager.getUserId(): String? = userId
