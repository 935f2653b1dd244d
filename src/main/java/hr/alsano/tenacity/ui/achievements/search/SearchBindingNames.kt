package hr.alsano.tenacity.ui.achievements.search

import achievement.Achievement
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.game.GameEntry
import decoration.AchievementDecorator

// The names the search screen gives the views of activity_search and its helpers.

/** Lays the list out (decoration.AchievementDecorator.decorate). */
fun AchievementDecorator.prepare(recycler: RecyclerView) = decorate(recycler)

/**
 * The search screen for a game's achievements; without a list (none loaded, or too many to pass
 * along) the screen loads them itself.
 */
fun SearchAchsActivity.Companion.createIntent(activity: Activity, game: GameEntry, list: ArrayList<Achievement>?) =
    Intent(activity, SearchAchsActivity::class.java).apply {
        putExtra("EXTRA_GAME", game)
        putExtra("EXTRA_ACHS", list)
    }
