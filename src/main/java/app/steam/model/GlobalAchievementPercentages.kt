/*
 * Gson model of Steam's global unlock shares. AchievementMapper.buildAchievements keys percent by
 * name as each achievement's rarity, so a schema name missing here, or a null list, gives rarity
 * 0.0.
 */
package app.steam.model

import com.google.gson.annotations.SerializedName

/** GetGlobalAchievementPercentagesForApp: `{"achievementpercentages":{"achievements":[{"name","percent"}]}}`. */
class GlobalAchievementPercentages {
    @SerializedName("achievementpercentages")
    val achievementPercentages: Percentages? = null

    class Percentages {
        @SerializedName("achievements")
        val achievements: List<Percentage>? = null
    }

    class Percentage {
        @SerializedName("name")
        val name: String? = null

        /** Share of players who unlocked it, 0 to 100. */
        @SerializedName("percent")
        val percent: Double = 0.0
    }
}
