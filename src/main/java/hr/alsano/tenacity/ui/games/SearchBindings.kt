package hr.alsano.tenacity.ui.games

import android.view.View
import app.binding.AchievementListBinding
import app.binding.AchievementProgressBinding
import app.binding.AppearingTextBaseBinding
import app.binding.SearchToolbarBinding
import app.extensions.hide
import app.extensions.show
import hr.alsano.tenacity.ui.base.view.AppearingTextView

/** The search screen's names for the parts of activity_search. */
internal val AchievementListBinding.searchToolbar: SearchToolbarBinding
    get() = toolbar

internal val AppearingTextBaseBinding.emptyText: AppearingTextView
    get() = appearingText

internal val AchievementProgressBinding.loadingView: View
    get() = rootLayout

internal fun View.showLoading() = show()

internal fun View.hideLoading() = hide()
