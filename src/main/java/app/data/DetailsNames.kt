package app.data

// The game details screens' names for the app's classes.

typealias Result<T> = app.common.Result<T>

typealias ScoreService = app.dortenia.data.DatabaseService
