/*
 * Drives the friends list and a friend's stats screen against the Steam stub. sync(brick) first
 * writes Brick's games into Room and his stats row into Firebase. The friends test searches the
 * list, opens Brick's stats from his row, and checks the figures against his three games and the
 * two menu actions. The second test empties the stub's friendships before sign-in to get the
 * empty-list message.
 */
package hr.alsano.tenacity.social

import androidx.appcompat.widget.SearchView
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.friends.FriendsActivity
import hr.alsano.tenacity.ui.stats.FriendStatsActivity
import hr.alsano.tenacity.ui.stats.StatsComparisonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 9 (friends) and issue 10 (a friend's stats). */
@RunWith(RobolectricTestRunner::class)
class FriendsScreenTest : SocialScreens() {

    @Test
    fun listsSearchesAndOpensAFriendsStats() {
        signIn(ada)
        sync(brick)
        val friends = Robolectric.buildActivity(FriendsActivity::class.java).setup().get()
        waitUntil("the friends") { "Cora" in texts(friends) }
        // Filtering keeps the order the list shows, so this also checks that Brick comes before
        // Cora.
        assertEquals(listOf("Brick", "Cora"), texts(friends).filter { it == "Brick" || it == "Cora" })

        val search = friends.findViewById<SearchView>(R.id.search_view)
        // "BRI" still matches Brick, so the search ignores case.
        search.setQuery("BRI", false)
        waitUntil("the search") { "Cora" !in texts(friends) }
        assertEquals(true, "Brick" in texts(friends))
        search.setQuery("zed", false)
        waitUntil("no match") { "No friends found for \"zed\"" in texts(friends) }
        assertFalse("Brick" in texts(friends))
        search.setQuery("", false)
        waitUntil("all friends") { "Brick" in texts(friends) }

        clickText(friends.window.decorView, "Brick")
        val intent = shadowOf(friends).nextStartedActivity
        assertEquals(FriendStatsActivity::class.java.name, intent.component!!.className)
        val stats = Robolectric.buildActivity(FriendStatsActivity::class.java, intent).setup().get()
        waitUntil("Brick's stats") { stat(stats, R.id.perfect_games).isNotEmpty() && stat(stats, R.id.total_games).isNotEmpty() }

        // Brick's games: Lantern Keep 5/5 (3020 min), Orbit Courier 0/4 (15), Iron Tide 1/3 (200, 20 in two weeks).
        assertEquals("Brick", stats.supportActionBar!!.subtitle)
        assertEquals("3", stat(stats, R.id.total_games))
        // 3020 + 15 + 200 = 3235 minutes, about 53.9 hours, shown as 53, so whole hours are shown.
        assertEquals("53", stat(stats, R.id.total_playtime))
        // Twenty minutes in two weeks is under one hour and shows as 0.
        assertEquals("0", stat(stats, R.id.recent_playtime))
        assertEquals("6", stat(stats, R.id.unlocked_achievements))
        assertEquals("1", stat(stats, R.id.perfect_games))
        assertEquals("?", stat(stats, R.id.locked_achievements))
        // 66.67 is the mean of 100% and 33.33%, so Orbit Courier at 0 of 4 is left out of the
        // average.
        assertEquals("66.67", stat(stats, R.id.average_completion))

        shadowOf(stats).clickMenuItem(R.id.action_steam_profile)
        assertEquals("https://steamcommunity.com/id/brick_by_brick/", shadowOf(stats).nextStartedActivity.dataString)
        shadowOf(stats).clickMenuItem(R.id.action_compare)
        // The comparison starts only after further work, so the test waits, using peek so that the
        // intent stays queued for the next line.
        waitUntil("the comparison") { shadowOf(stats).peekNextStartedActivity() != null }
        val comparison = shadowOf(stats).nextStartedActivity
        assertEquals(StatsComparisonActivity::class.java.name, comparison.component!!.className)
        assertEquals(brick, comparison.getStringExtra("EXTRA_FRIEND_ID"))
    }

    @Test
    fun saysSoWhenThePlayerHasNoFriends() {
        // The stub's data is locked while it is changed, because the stub reads it to answer
        // requests.
        synchronized(stub.data()) {
            stub.data().getAsJsonArray("friendships").let { while (it.size() > 0) it.remove(0) }
        }
        signIn(ada)
        val friends = Robolectric.buildActivity(FriendsActivity::class.java).setup().get()
        waitUntil("the message") { friends.getString(R.string.no_friends) in texts(friends) }
    }
}
