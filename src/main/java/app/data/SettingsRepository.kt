package app.data

import app.game.GameEntry
import app.settings.AppSettings
import app.storage.AchievementRepository
import game.filter.BaseGameFilter
import game.filter.GameIdsFilter
import game.filter.PassThroughFilter
import game.filter.SearchGamesFilter

/** Builds the game list filters from the settings and the stored tracked and hidden games. */
class SettingsRepository(private val settings: AppSettings, private val storage: AchievementRepository) {

    /**
     * The filter of the home game list: on the tracked tab the tracked games, else every game the
     * show settings allow; hidden games never.
     */
    fun getFilter(): BaseGameFilter {
        val hidden = storage.hiddenGames
        if (settings.gameFilter == BaseGameFilter.TRACKED_GAMES) {
            return GameIdsFilter(storage.trackedGames - hidden)
        }
        return PassThroughFilter(
            !settings.isShowNoAchGames,
            !settings.isShowNotStartedGames,
            !settings.isShowCompletedGames,
            hidden,
        )
    }

    /** The hidden games, as the hidden games screen lists them. */
    fun getHiddenFilter(): BaseGameFilter = GameIdsFilter(storage.hiddenGames)

    fun getSearchFilter(): SearchGamesFilter = SearchGamesFilter()

    fun getHiddenGameCount(): Int = storage.hiddenGames.size

    fun hideGame(game: GameEntry) = storage.hideGame(game.appId)

    fun unhideGame(game: GameEntry) = storage.unhideGame(game.appId)

    /** A tap on a game in the list tracks it, or untracks it when it is tracked. */
    fun setSelectedGame(game: GameEntry) {
        if (game.appId in storage.trackedGames) storage.untrackGame(game.appId) else storage.trackGame(game.appId)
    }
}
