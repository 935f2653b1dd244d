package result

/** The name some screens import for the app's result wrapper. */
typealias Result<T> = app.common.Result<T>
