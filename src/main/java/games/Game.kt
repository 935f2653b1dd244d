package games

/** The achievement search screen's name for a game. */
typealias Game = app.game.GameEntry
