package hr.alsano.tenacity.social

import android.content.Context
import android.net.ConnectivityManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dortenia.data.DatabaseService
import com.google.gson.JsonParser
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.leaderboards.LeaderboardsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stats.PlayerStats

/** Issue 10: the leaderboards over the players' stats rows in Firebase. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardsScreenTest : SocialScreens() {

    /**
     * perfectGames becomes the list 1..n of game IDs, which is empty for 0; every other stat is
     * fixed, so only the three arguments set the order.
     */
    private fun saveStats(id: String, total: Long, perfectGames: Int, aph: Double) = koin.get<DatabaseService>()
        .saveStats(PlayerStats(id, total, 50, 50.5, ArrayList((1..perfectGames).map { it.toLong() }), aph, 100))

    @Test
    fun ranksThePlayersInEachTabWithTheSignedInPlayersRank() {
        signIn(ada)
        saveStats(ada, 7, 1, 2.0)
        saveStats(brick, 12, 0, 0.25)
        saveStats(cora, 1, 2, 1.5)
        val activity = Robolectric.buildActivity(LeaderboardsActivity::class.java).setup().get()
        // Six texts per page: a ranked name and a value for each of the three players.
        waitUntil("the three leaderboards") { (0..2).all { pageRows(activity, it).size == 6 } }

        assertEquals(listOf("1. Brick", "12", "2. Ada", "7", "3. Cora", "1"), pageRows(activity, 0))
        assertEquals(listOf("1. Cora", "2", "2. Ada", "1", "3. Brick", "0"), pageRows(activity, 1))
        // Ada's 2.0 ranks above Cora's 1.5 and Brick's 0.25, even though Ada's total is lower than
        // Brick's.
        assertEquals(listOf("1. Ada", "2.00", "2. Cora", "1.50", "3. Brick", "0.25"), pageRows(activity, 2))

        clickText(page(activity, 0), "1. Brick")
        assertEquals(brick, shadowOf(activity).nextStartedActivity.getStringExtra("EXTRA_FRIEND_ID"))

        shadowOf(activity).clickMenuItem(R.id.action_help)
        assertEquals(activity.getString(R.string.leaderboards_help), dialogMessage())
    }

    @Test
    fun appendsAndScrollsToTheSignedInPlayerOutsideTheTopHundred() {
        signIn(ada)
        saveStats(ada, 7, 1, 2.0)
        synchronized(stub.data()) {
            // Adds 101 public players with totals 101 + i, from 102 to 202, all above Ada's 7, so
            // Ada ranks 102nd.
            for (i in 1..101) {
                val id = (76561198300000000L + i).toString()
                stub.data().getAsJsonArray("players").add(JsonParser().parse(
                    """{"steamid": "$id", "vanity": "player$i", "personaname": "Player $i", "public": true, "timecreated": 1,
                        "avatarhash": "a$i", "loccountrycode": "HR", "games": []}"""))
                saveStats(id, 100L + i, 0, 0.0)
            }
        }
        val activity = Robolectric.buildActivity(LeaderboardsActivity::class.java).setup().get()
        val recycler = page(activity, 0).findViewById<RecyclerView>(R.id.recycler)
        waitUntil("the scrolled leaderboard") {
            (recycler.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() == 100
        }

        // 101 items: the top 100 and then Ada appended after them, at position 100, which the list
        // scrolls to.
        assertEquals(101, recycler.adapter!!.itemCount)
        assertEquals(listOf("102. Ada", "7"), texts(recycler.getChildAt(recycler.childCount - 1)))
    }

    @Test
    fun saysSoWhenTheProfilesCannotBeRead() {
        signIn(ada)
        val connectivity = koin.get<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the profiles cannot be read, and the screen shows the generic
        // error instead of the lists.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(LeaderboardsActivity::class.java).setup().get()
        waitUntil("the error") { activity.getString(R.string.generic_error_message) in texts(activity) }
    }
}
