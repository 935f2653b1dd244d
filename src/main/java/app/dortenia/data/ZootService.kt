package app.dortenia.data

/** The Firebase service under the name the stats and leaderboard screens use. */
typealias ZootService = DatabaseService
