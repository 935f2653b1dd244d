package results

/** The achievement search screen's name for the result wrapper. */
typealias Result<T> = app.common.Result<T>
