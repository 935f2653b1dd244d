package databinding

/** The game details screen's name for the binding of activity_with_tabs. */
typealias ActivityWithTabsBinding = app.binding.ActivityWithTabsBinding
