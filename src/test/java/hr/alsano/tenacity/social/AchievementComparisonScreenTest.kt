/*
 * Drives the achievement comparison flow from a friend selection screen opened for one of Ada's
 * games. The Steam stub supplies the games, friends and achievements. The flow opens the
 * comparison from the intent the selection starts, then checks the count and score cards, the
 * lists on the ViewPager pages and the share text. A friend who lacks the game, and a friend with
 * a private profile, both close the screen with the same toast.
 */
package hr.alsano.tenacity.social

import android.content.Intent
import app.game.GameEntry
import app.parser.SteamApiWrapper
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.achievements.comparison.AchievementComparisonActivity
import hr.alsano.tenacity.ui.achievements.comparison.FriendSelectionForAchActivity
import hr.alsano.tenacity.ui.stats.StatsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 9: the achievement comparison with a friend. */
@RunWith(RobolectricTestRunner::class)
class AchievementComparisonScreenTest : SocialScreens() {

    /**
     * Reads Ada's owned games from the Steam stub; first throws if no game has that appId.
     */
    private fun game(appId: Int): GameEntry =
        runBlocking { koin.get<SteamApiWrapper>().getOwnedGames(ada).data!!.first { it.appId == appId } }

    /** Picks [friend] in the friend selection for [game]'s comparison and opens the comparison. */
    private fun compareWith(friend: String, game: GameEntry): AchievementComparisonActivity {
        // StatsActivity only serves as the Context from which the launcher builds the selection
        // intent.
        val start = Robolectric.buildActivity(StatsActivity::class.java).setup().get()
        val selection = Robolectric.buildActivity(FriendSelectionForAchActivity::class.java,
            FriendSelectionForAchActivity.launcher.createIntent(start, game)).setup().get()
        waitUntil("the friends") { friend in texts(selection) }
        assertEquals(game.title, selection.supportActionBar!!.title)
        clickText(selection.window.decorView, friend)
        // Builds the comparison from the intent the click started, because Robolectric records
        // started activities but does not launch them.
        return Robolectric.buildActivity(AchievementComparisonActivity::class.java, shadowOf(selection).nextStartedActivity)
            .setup().get()
    }

    @Test
    fun comparesTheAchievementsOfAGameBothOwnInEachTab() {
        signIn(ada)
        // Lantern Keep: Ada has First Light, Keeper and Night Watch; Brick has all five.
        val comparison = compareWith("Brick", game(440100))
        waitUntil("the comparison") { comparison(comparison, R.id.num_unlocked_card).first.isNotEmpty() }

        assertEquals("Ada vs Brick", comparison.title)
        // The left value is Ada's unlocked count and the right is Brick's: 3 against 5 in Lantern
        // Keep.
        assertEquals("3" to "5", comparison(comparison, R.id.num_unlocked_card))
        val scores = comparison(comparison, R.id.tenacity_score_card)
        assertTrue(scores.first.toInt() < scores.second.toInt())
        waitUntil("the lists") { pageRows(comparison, 2).isNotEmpty() && pageRows(comparison, 3).isNotEmpty() }
        assertTrue(texts(page(comparison, 1)).contains(comparison.getString(R.string.no_achs_generic)))
        // Eye of the Storm is one of the two Lantern Keep achievements Brick has and Ada lacks.
        assertTrue(pageRows(comparison, 2).containsAll(listOf("Eye of the Storm")))
        // These are the three that both players have unlocked.
        assertTrue(pageRows(comparison, 3).containsAll(listOf("First Light", "Keeper", "Night Watch")))
        assertTrue(texts(page(comparison, 4)).contains(comparison.getString(R.string.no_achs_generic)))

        shadowOf(comparison).clickMenuItem(R.id.action_share)
        // The started activity is a chooser, and the share intent itself travels in its
        // EXTRA_INTENT.
        val share = shadowOf(comparison).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("You are ahead of me in Lantern Keep"))

        // Iron Tide: Ada has all three, Brick one.
        val leading = compareWith("Brick", game(440400))
        waitUntil("the comparison") { comparison(leading, R.id.num_unlocked_card).first.isNotEmpty() }
        shadowOf(leading).clickMenuItem(R.id.action_share)
        val taunt = shadowOf(leading).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // With Ada at 3 of 3 against Brick's 1, the shared text turns to Ada leading.
        assertTrue(taunt.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("I am ahead of you in Iron Tide"))
    }

    @Test
    fun closesWhenTheFriendDoesNotOwnTheGame() {
        signIn(ada)
        val comparison = compareWith("Brick", game(440300))
        waitUntil("the message") { comparison.isFinishing }
        // Brick's owned games do not include 440300, so the comparison finishes itself with this
        // toast.
        assertEquals("Brick does not own this game", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closesWhenTheFriendsProfileIsPrivate() {
        signIn(ada)
        val comparison = compareWith("Cora", game(440100))
        waitUntil("the message") { comparison.isFinishing }
        // Cora's profile is private, and the screen gives the same "does not own" message as for a
        // missing game.
        assertEquals("Cora does not own this game", ShadowToast.getTextOfLatestToast())
    }
}
