package app.extensions

// Kotlin forms of the ListKt helpers that Kotlin callers use (as functions and extensions).

fun joinWithComma(ints: List<String>): String = ListKt.joinWithComma(ints)

fun <T> List<T>.subListUnchecked(fromIndex: Int, toIndex: Int): List<T> =
    ListKt.subListUnchecked(this, fromIndex, toIndex)
