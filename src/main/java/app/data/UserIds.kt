package app.data

/** The signed-in user's Steam id, in the getter form some screens call. */
fun UserManager.getUserId(): String? = userId
