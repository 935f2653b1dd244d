package app.profile

import java.io.Serializable

/**
 * A Steam player: the row of the Room table Profile (userName, steamId, avatarUrl, profileUrl).
 * The visibility comes from Steam's player summary and is not stored.
 */
class Profile : Serializable {
    var userName: String? = null
    var steamId: String? = null
    var avatarUrl: String? = null
    var profileUrl: String? = null

    /** Steam's communityvisibilitystate: 3 is public. */
    var visibility: Int = 0

    val name: String? get() = userName

    val id: String? get() = steamId

    val userId: String? get() = steamId

    /** The name in the community profile URL (`id/<name>/` or `profiles/<id>/`). */
    val profileId: String? get() = profileUrl?.trimEnd('/')?.substringAfterLast('/') ?: steamId

    fun exists(): Boolean = !steamId.isNullOrEmpty()

    fun isPublic(): Boolean = visibility == 3
}
