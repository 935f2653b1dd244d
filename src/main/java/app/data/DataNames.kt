package app.data

// The friends and leaderboard screens' names for the app's classes.

typealias Profile = app.profile.Profile

typealias PlayerStats = stats.PlayerStats
