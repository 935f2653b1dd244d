package app.steam.model

import com.google.gson.annotations.SerializedName

/**
 * GetSchemaForGame: `{"game":{"gameName","availableGameStats":{"achievements":[...]}}}`. Steam
 * answers `{"game":{}}`, or leaves out availableGameStats, for a game without achievements.
 */
class GameSchemaResponse {
    @SerializedName("game")
    private val schema: Schema? = null

    /** The game's achievements, null when it has none. */
    val game: List<SchemaAchievement>? get() = schema?.availableGameStats?.achievements?.takeIf { it.isNotEmpty() }

    val gameName: String? get() = schema?.gameName

    class Schema {
        @SerializedName("gameName")
        val gameName: String? = null

        @SerializedName("availableGameStats")
        val availableGameStats: GameStats? = null
    }

    class GameStats {
        @SerializedName("achievements")
        val achievements: List<SchemaAchievement>? = null
    }

    class SchemaAchievement {
        @SerializedName("name")
        val name: String? = null

        @SerializedName("displayName")
        val displayName: String? = null

        /** Left out by Steam for a hidden achievement. */
        @SerializedName("description")
        val description: String? = null

        @SerializedName("hidden")
        val hidden: Int = 0

        @SerializedName("icon")
        val icon: String? = null

        @SerializedName("icongray")
        val iconGray: String? = null
    }
}
