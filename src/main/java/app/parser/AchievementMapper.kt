package app.parser

import achievement.Achievement
import app.steam.model.GameSchemaResponse
import app.steam.model.GlobalAchievementPercentages
import app.steam.model.PlayerAchievementsResponse

object AchievementMapper {

    /**
     * One Achievement per schema entry, in schema order: the player's unlock (achieved → unlocked,
     * unlock time) and the global unlock percentage as rarity (0 when Steam has none).
     */
    fun buildAchievements(
        schema: GameSchemaResponse,
        stats: PlayerAchievementsResponse,
        percentages: GlobalAchievementPercentages
    ): List<Achievement> {
        val unlocks = stats.playerStats?.achievements.orEmpty().associateBy { it.apiName }
        val rarities = percentages.achievementPercentages?.achievements.orEmpty()
            .associate { it.name to it.percent }
        return schema.game.orEmpty().map {
            val unlock = unlocks[it.name]
            Achievement(
                it.name ?: "",
                it.displayName ?: "",
                it.description ?: "",
                it.icon ?: "",
                it.iconGray ?: "",
                it.hidden == 1,
                rarities[it.name] ?: 0.0,
                unlock?.achieved == 1,
                unlock?.unlockTime ?: 0
            )
        }
    }
}
