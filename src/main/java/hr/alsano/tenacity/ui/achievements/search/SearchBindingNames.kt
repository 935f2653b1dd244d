package hr.alsano.tenacity.ui.achievements.search

import achievement.Achievement
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.AchievementListBinding
import app.binding.AchievementProgressBinding
import app.binding.AppearingTextBaseBinding
import app.binding.SearchToolbarBinding
import app.game.GameEntry
import decoration.AchievementDecorator
import hr.alsano.tenacity.ui.base.view.AppearingTextView

// The names the search screen gives the views of activity_search and its helpers.

/** The toolbar with the search box (include_search_toolbar). */
val AchievementListBinding.searchToolbar: SearchToolbarBinding get() = toolbar

/** The loading indicator: the whole include_progress_bar. */
val AchievementProgressBinding.progress: View get() = root

/** The message text (include_error_message). */
val AppearingTextBaseBinding.message: AppearingTextView get() = appearingText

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
