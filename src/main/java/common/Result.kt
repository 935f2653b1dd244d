package common

/** The stats comparison screen's name for the result wrapper. */
typealias Result<T> = app.common.Result<T>
