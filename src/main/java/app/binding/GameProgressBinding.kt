package app.binding

/** The progress tab's name for the binding of fragment_game_progress. */
typealias GameProgressBinding = SimpleStatBinding
