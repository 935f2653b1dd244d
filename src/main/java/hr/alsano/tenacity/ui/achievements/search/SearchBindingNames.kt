package hr.alsano.tenacity.ui.achievements.search

import android.view.View
import app.binding.AchievementListBinding
import app.binding.AchievementProgressBinding
import app.binding.AppearingTextBaseBinding
import app.binding.SearchToolbarBinding
import hr.alsano.tenacity.ui.base.view.AppearingTextView

// The names the search screen gives the views of activity_search.

/** The toolbar with the search box (include_search_toolbar). */
val AchievementListBinding.searchToolbar: SearchToolbarBinding get() = toolbar

/** The loading indicator: the whole include_progress_bar. */
val AchievementProgressBinding.progress: View get() = root

/** The message text (include_error_message). */
val AppearingTextBaseBinding.message: AppearingTextView get() = appearingText
