package hr.alsano.tenacity.social

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.UserManager
import app.dortenia.data.DatabaseService
import app.game.AchievementProgress
import app.game2.GameRepository
import app.parser.SteamApiWrapper
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import hr.alsano.tenacity.AppDriver
import hr.alsano.tenacity.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import stats.PlayerStats
import steam.stub.SteamStubServer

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
        AppDriver.startApp()
    }

    @After
    fun tearDown() {
        AppDriver.stopApp()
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
    protected fun waitUntil(what: String, condition: () -> Boolean) =
        check(AppDriver.waitFor({ condition() }, 50)) { "Timed out waiting for $what" }

    protected fun texts(root: View): List<String> = AppDriver.texts(root)

    protected fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The page [index] of the screen's ViewPager. */
    protected fun page(activity: Activity, index: Int): View = activity.findViewById<ViewPager>(R.id.viewpager).getChildAt(index)

    /** The texts of the rows of the list in the ViewPager's page [index]. */
    protected fun pageRows(activity: Activity, index: Int): List<String> =
        page(activity, index).findViewById<RecyclerView>(R.id.recycler).let { recycler ->
            (0 until recycler.childCount).flatMap { texts(recycler.getChildAt(it)) }
        }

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

    protected fun clickText(root: View, text: String) =
        check(AppDriver.clickText(root, text)) { "No view shows \"$text\" in ${texts(root)}" }
}
