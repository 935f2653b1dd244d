package hr.alsano.tenacity.ui.games

import app.binding.AchievementListBinding
import app.binding.SearchToolbarBinding

/** The search screen's name for the included search toolbar of activity_search. */
internal val AchievementListBinding.searchToolbar: SearchToolbarBinding
    get() = toolbar
