/*
 * Checks the signed-in player's stats screen after a sync. It covers each stat card's value, the
 * dialog and the two game lists that the cards open, and the share flow that writes a picture and
 * hands it to a chooser. It also covers the screens shown when the player has no games or no
 * synced stats row. Every test signs in before StatsActivity is built, then waits until the
 * asynchronously loaded cards hold text before asserting.
 */
package hr.alsano.tenacity.social

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.dortenia.data.DatabaseService
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.games.CompletedGamesActivity
import hr.alsano.tenacity.ui.games.TenacityScoreActivity
import hr.alsano.tenacity.ui.stats.StatsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** Issue 10: the stats screen of the signed-in player and the two game lists it opens. */
@RunWith(RobolectricTestRunner::class)
class StatsScreenTest : SocialScreens() {

    @Test
    fun showsTheSyncedPlayersStatsAndOpensTheirGameLists() {
        signIn(ada)
        sync(ada)
        val stats = Robolectric.buildActivity(StatsActivity::class.java).setup().get()
        waitUntil("the stats") { stat(stats, R.id.locked_achievements).isNotEmpty() && stat(stats, R.id.total_games).isNotEmpty() }

        // Ada's games in the stand-in: Lantern Keep 3/5 (95 min in two weeks of 1260), Orbit Courier 1/4
        // (30 of 610), Quiet Meadow without achievements (45), Iron Tide 3/3 (380).
        assertEquals("Ada", stats.supportActionBar!!.subtitle)
        assertEquals("4", stat(stats, R.id.total_games))
        assertEquals("Games", stats.findViewById<View>(R.id.total_games).findViewById<TextView>(R.id.title).text)
        // Total minutes 1260 + 610 + 45 + 380 = 2295 are 38.25 hours, shown as 38; the two-week 95
        // + 30 = 125 minutes are about 2.08 hours, shown as 2.
        assertEquals("38", stat(stats, R.id.total_playtime))
        assertEquals("2", stat(stats, R.id.recent_playtime))
        assertEquals("0", stat(stats, R.id.never_played_count))
        // Unlocked is 3 + 1 + 3 = 7 and locked is 2 + 3 + 0 = 5; only the 3/3 game counts as
        // perfect.
        assertEquals("7", stat(stats, R.id.unlocked_achievements))
        assertEquals("5", stat(stats, R.id.locked_achievements))
        assertEquals("1", stat(stats, R.id.perfect_games))
        // 61.67 is the mean of 60%, 25% and 100%, the completion of the three games that have
        // achievements.
        assertEquals("61.67", stat(stats, R.id.average_completion))
        assertEquals("0.19", stat(stats, R.id.unlock_speed))
        // The score is not hard-coded: the expected value is read from the profile row the sync
        // stored, and data!! fails the test if no row exists.
        val row = runBlocking { koin.get<DatabaseService>().getProfile(ada).data!! }
        assertEquals(row.tts.toString(), stat(stats, R.id.total_tenacity_score))

        stats.findViewById<View>(R.id.unlocked_achievements).performClick()
        assertEquals(stats.getString(R.string.total_ach_dialog_message), dialogMessage())

        stats.findViewById<View>(R.id.perfect_games).performClick()
        // Each card click starts an activity, which is built from the intent taken off the stats
        // screen so that it carries the same extras.
        val completed = Robolectric.buildActivity(CompletedGamesActivity::class.java, shadowOf(stats).nextStartedActivity).setup().get()
        waitUntil("the completed games") { "Iron Tide" in texts(completed) }
        // Only fully completed games are listed, so the 3/5 game must be absent.
        assertTrue("Lantern Keep" !in texts(completed))

        stats.findViewById<View>(R.id.total_tenacity_score).performClick()
        val scores = Robolectric.buildActivity(TenacityScoreActivity::class.java, shadowOf(stats).nextStartedActivity).setup().get()
        // The score list must hold every game that has achievements.
        waitUntil("the games by score") { listOf("Iron Tide", "Lantern Keep", "Orbit Courier").all { it in texts(scores) } }
    }

    @Test
    fun sharesThePictureOfTheStatsOnceStorageIsAllowed() {
        signIn(ada)
        sync(ada)
        // The device's media store keeps the picture.
        val picture = ByteArrayOutputStream()
        // This is the URI the share intent is expected to carry; registering a stream for it below
        // lets the test read what the app writes there.
        val pictureUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        val stats = Robolectric.buildActivity(StatsActivity::class.java).setup().get()
        waitUntil("the stats") { stat(stats, R.id.total_tenacity_score).isNotEmpty() && stat(stats, R.id.total_games).isNotEmpty() }

        // The stream is registered before the menu click so that the picture written during
        // sharing lands in the byte stream.
        shadowOf(stats.contentResolver).registerOutputStream(pictureUri, picture)
        shadowOf(stats).clickMenuItem(R.id.action_share)
        val request = shadowOf(stats).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        shadowOf(stats.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Robolectric does not answer permission requests, so the test grants the permission and
        // delivers the result itself, using the request's own code.
        stats.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        val chooser = shadowOf(stats).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", share.type)
        assertEquals(pictureUri, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // A non-empty stream shows the picture was actually written, not just that the intent was
        // built.
        assertTrue(picture.size() > 0)
    }

    @Test
    fun saysSoWhenThePlayerHasNoGamesToRead() {
        signIn(cora) // private: Steam lists no games
        val stats = Robolectric.buildActivity(StatsActivity::class.java).setup().get()
        waitUntil("the message") { stats.getString(R.string.no_games) in texts(stats) }
        // The stat cards' "Games" title must be absent, so the cards are not shown alongside the
        // message.
        assertTrue("Games" !in texts(stats))
    }

    @Test
    fun showsQuestionMarksWhenTheStatsRowIsMissing() {
        // Unlike the other tests there is no sync, so no stats row exists for the player.
        signIn(ada)
        val stats = Robolectric.buildActivity(StatsActivity::class.java).setup().get()
        waitUntil("the stats") { stat(stats, R.id.total_tenacity_score).isNotEmpty() && stat(stats, R.id.total_games).isNotEmpty() }

        for (id in listOf(R.id.total_tenacity_score, R.id.perfect_games, R.id.unlocked_achievements, R.id.locked_achievements,
                R.id.average_completion, R.id.unlock_speed)) {
            assertEquals("?", stat(stats, id))
        }
        // The game count still shows 4 while every value that needs the stats row shows a question
        // mark.
        assertEquals("4", stat(stats, R.id.total_games))
    }
}
