package hr.alsano.tenacity.social

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.UserManager
import app.dortenia.data.DatabaseService
import app.game.AchievementProgress
import app.game2.GameRepository
import app.parser.SteamApiWrapper
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.squareup.picasso.PicassoProvider
import hr.alsano.tenacity.R
import hr.alsano.tenacity.data.storage.ZootRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stats.PlayerStats
import steam.stub.SteamStubServer
import java.time.Duration

/**
 * The friends, stats and leaderboard screens run as the app runs under Robolectric: ZootApp starts
 * Koin, the Steam stand-in answers, the Firebase stand-in holds the players' stats rows.
 */
abstract class SocialScreens {

    protected val ada = "76561198200000001"
    protected val brick = "76561198200000002"
    protected val cora = "76561198200000003" // private profile

    protected val stub: SteamStubServer = SteamStubServer.start(0).pointAppHere()
    protected val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        Firebase.database.getReference("profiles").setValue(null)
        // Installed from Picasso's manifest on a device: gives Picasso.get() its context.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        koin.get<ZootRoomDatabase>().close()
        stopKoin()
        stub.stop()
    }

    protected fun signIn(steamId: String) = runBlocking {
        koin.get<UserManager>().signIn(koin.get<SteamApiWrapper>().getProfileDetails(steamId).data!!)
    }

    /** What a sync leaves: each owned game with its achievement progress in Room, the stats row in Firebase. */
    protected fun sync(steamId: String) = runBlocking {
        val api = koin.get<SteamApiWrapper>()
        val games = api.getOwnedGames(steamId).data!!
        for (game in games) {
            game.applyProgress(AchievementProgress(api.getAchievementsForSync(steamId, game.appId).data!!.achievements))
            game.userId = steamId
            koin.get<GameRepository>().saveGame(game)
        }
        koin.get<DatabaseService>().saveStats(PlayerStats.create(steamId, games))
    }

    /** Runs the main looper (and its clock) until [condition] holds; IO work finishes on real threads. */
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    protected fun texts(root: View): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    protected fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The value a stat view (RichStatView, SimpleStatView) shows. */
    protected fun stat(activity: Activity, id: Int): String =
        activity.findViewById<View>(id).findViewById<TextView>(R.id.stat).text.toString()

    /** The two values a StatComparisonView shows. */
    protected fun comparison(activity: Activity, id: Int): Pair<String, String> = activity.findViewById<View>(id).let {
        it.findViewById<TextView>(R.id.left_stat).text.toString() to it.findViewById<TextView>(R.id.right_stat).text.toString()
    }

    /** The message of the dialog shown last. */
    protected fun dialogMessage(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    protected fun clickText(root: View, text: String) {
        fun find(view: View): View? {
            if (view is TextView && view.text.toString() == text && view.isShown) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(root) ?: error("No view shows \"$text\" in ${texts(root)}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }
}
