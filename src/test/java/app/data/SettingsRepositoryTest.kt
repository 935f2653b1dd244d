/*
 * Checks the game-list filters SettingsRepository builds from PreferencesSettings and the
 * achievement storage. The four games, ids 1 to 4, have no achievements, none unlocked, some
 * unlocked, and all unlocked. The shown helper applies getFilter to them and returns the ids left,
 * so each assertion reads as the visible ids.
 */
package app.data

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.game.gameEntry
import app.settings.PreferencesSettings
import app.storage.PrefsAchievementRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsRepositoryTest {

    private val settings = PreferencesSettings(RuntimeEnvironment.getApplication())
    private val storage = PrefsAchievementRepository(RuntimeEnvironment.getApplication()).apply { steamId = "me" }
    private val repository = SettingsRepository(settings, storage)

    private val noAchievements = gameEntry(1, total = 0)
    private val notStarted = gameEntry(2, unlocked = 0)
    private val started = gameEntry(3, unlocked = 4)
    private val completed = gameEntry(4, unlocked = 10)
    private val games = listOf(noAchievements, notStarted, started, completed)

    private fun shown() = repository.getFilter().apply(games).map { it.appId }

    @Test
    fun eachShowSettingHidesItsGames() {
        // The settings are turned off one after another and stay off, so each step removes exactly
        // one more game: 1, then 2, then 4.
        assertEquals(listOf(1, 2, 3, 4), shown())
        settings.isShowNoAchGames = false
        assertEquals(listOf(2, 3, 4), shown())
        settings.isShowNotStartedGames = false
        assertEquals(listOf(3, 4), shown())
        settings.isShowCompletedGames = false
        assertEquals(listOf(3), shown())
    }

    @Test
    fun hiddenGamesLeaveTheListForTheHiddenList() {
        // Hiding game 4 and then unhiding it leaves only game 3 hidden: the count is 1, the main
        // list drops 3, and the hidden filter keeps only 3.
        repository.hideGame(started)
        repository.hideGame(completed)
        repository.unhideGame(completed)

        assertEquals(1, repository.getHiddenGameCount())
        assertEquals(listOf(1, 2, 4), shown())
        assertEquals(listOf(3), repository.getHiddenFilter().apply(games).map { it.appId })
    }

    @Test
    fun trackedTabShowsTrackedGamesThatAreNotHidden() {
        // 1 is BaseGameFilter.TRACKED_GAMES, the tracked tab.
        settings.gameFilter = 1
        repository.setSelectedGame(notStarted)
        repository.setSelectedGame(started)
        // Game 4 is selected twice and is not expected in the list, so a second selection undoes
        // the first; game 3 is selected but hidden, and hiding wins.
        repository.setSelectedGame(completed)
        repository.setSelectedGame(completed)
        repository.hideGame(started)

        assertEquals(listOf(2), shown())
    }

    @Test
    fun searchFilterMatchesTheQuery() {
        val search = repository.getSearchFilter()
        // Only game 4's title is expected to contain this query.
        search.setQuery("game 4")
        assertEquals(listOf(4), search.apply(games).map { it.appId })
    }
}
