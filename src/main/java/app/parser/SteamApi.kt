package app.parser

/** The game details view model's name for the Steam facade. */
typealias SteamApi = SteamApiWrapper
