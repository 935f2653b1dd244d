package model

// The stats comparison and leaderboard screens' names for the app's classes.

typealias Profile = app.profile.Profile

typealias FriendStats = friends.FriendStats

typealias LeaderboardEntry = app.leaderboard.LeaderboardEntry
