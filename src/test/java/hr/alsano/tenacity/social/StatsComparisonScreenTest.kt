/*
 * Drives a friend comparison from start to end under Robolectric. The signed-in player's stats
 * screen opens friend selection from its compare menu item, and picking a friend starts the
 * comparison screen, whose cards are then checked as pairs of the two players' values. Both
 * players are synced before the stats screen is built. Each screen is built from the intent the
 * previous one started, so the steps must run in this order.
 */
package hr.alsano.tenacity.social

import android.view.View
import android.widget.TextView
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.stats.FriendSelectionForStatsActivity
import hr.alsano.tenacity.ui.stats.StatsActivity
import hr.alsano.tenacity.ui.stats.StatsComparisonActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 9: the stats comparison with a friend, from the stats screen's compare item. */
@RunWith(RobolectricTestRunner::class)
class StatsComparisonScreenTest : SocialScreens() {

    @Test
    fun comparesTheStatsOfBothPlayers() {
        signIn(ada)
        sync(ada)
        sync(brick)
        val stats = Robolectric.buildActivity(StatsActivity::class.java).setup().get()
        // The stats screen loads its numbers asynchronously, so the menu is clicked only once the
        // game count is shown.
        waitUntil("the menu") { stat(stats, R.id.total_games).isNotEmpty() }
        shadowOf(stats).clickMenuItem(R.id.action_compare)
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below can still
        // take it to build the selection screen.
        waitUntil("the friend selection") { shadowOf(stats).peekNextStartedActivity() != null }
        val selection = Robolectric.buildActivity(FriendSelectionForStatsActivity::class.java,
            shadowOf(stats).nextStartedActivity).setup().get()
        waitUntil("the friends") { "Brick" in texts(selection) }
        clickText(selection.window.decorView, "Brick")
        val comparison = Robolectric.buildActivity(StatsComparisonActivity::class.java,
            shadowOf(selection).nextStartedActivity).setup().get()
        // The first value of the pair is tested because the comparison fills in once loading ends.
        waitUntil("the comparison") { comparison(comparison, R.id.total_achievements).first.isNotEmpty() }

        assertEquals("Ada vs Brick", comparison.supportActionBar!!.title)
        // Each pair is the signed-in player first and the friend second: 7 is 3 + 1 + 3 unlocked
        // across ada's games, and 6 is 1 + 5 + 0 for brick's.
        assertEquals("7" to "6", comparison(comparison, R.id.total_achievements))
        assertEquals("1" to "1", comparison(comparison, R.id.perfect_games))
        assertEquals("62" to "67", comparison(comparison, R.id.average_completion))
        assertEquals("0.19" to "0.11", comparison(comparison, R.id.unlock_speed))
        assertEquals("4" to "3", comparison(comparison, R.id.owned_games_card))
        assertEquals("0" to "0", comparison(comparison, R.id.never_played_games_card))
        assertEquals("2" to "0", comparison(comparison, R.id.h_played_2_weeks_card))
        assertEquals("38" to "53", comparison(comparison, R.id.h_played_total_card))
        // The card's own title view is read to check the label shown next to the pair.
        assertEquals("Hours played", comparison.findViewById<View>(R.id.h_played_total_card).findViewById<TextView>(R.id.title).text)
    }
}
