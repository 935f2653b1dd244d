package app.common

/**
 * The outcome of an operation: its value, or the error that stopped it.
 * Callers read it both as properties and in function form (`isSuccess()`, `data()`, `error()`).
 */
class Result<out T> private constructor(val data: T?, val error: Throwable?) {

    constructor(data: T) : this(data, null)

    constructor(error: Throwable) : this(null, error)

    val value: T? get() = data

    @get:JvmName("successful")
    val isSuccess: Boolean get() = error == null

    @get:JvmName("failed")
    val isError: Boolean get() = error != null

    val isFailure: Boolean get() = error != null

    fun isSuccess(): Boolean = isSuccess

    fun isError(): Boolean = isError

    fun data(): T? = data

    fun error(): Throwable? = error

    fun getOrNull(): T? = data
}
