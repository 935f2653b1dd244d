package hr.alsano.tenacity.ui.games

import app.binding.AppearingTextBaseBinding
import hr.alsano.tenacity.ui.base.view.AppearingTextView

/** The search screen's names for the parts of activity_search. */
internal val AppearingTextBaseBinding.emptyText: AppearingTextView
    get() = appearingText
