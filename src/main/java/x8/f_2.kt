/*
 * Copies a collection's elements into an array by iterating it rather than trusting its reported
 * size, following the Collection.toArray contract. a returns a new array, or one shared empty
 * array when there are no elements. b fills the caller's array when it is large enough, otherwise
 * a new array of its component type. Both grow or trim the result when the iterator yields more or
 * fewer elements than size.
 */
@file:JvmName("f_2")

package x8

import java.util.Arrays

private val a: Array<Any?> = arrayOfNulls(0)

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return a

    val it = collection.iterator()
    if (!it.hasNext()) return a

    var result: Array<Any?> = arrayOfNulls(size)

    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) break
            // The collection grew while iterating: enlarge by about half, capped near Int.MAX_VALUE
            var newLength = (i * 3 + 1) ushr 1
            // For example, i = 4 gives 13 ushr 1 = 6. For very large i the product overflows, and
            // any result not above i falls back to the cap.
            if (newLength <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newLength = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newLength)
        } else if (!it.hasNext()) {
            result = Arrays.copyOf(result, i)
            break
        }
    }
    return result
}

fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    // For example, a 5-slot array and 3 elements fill slots 0 to 2, then slot 3 is set to null and
    // the same array is returned.
    var result = if (size <= array.size) array else {
        @Suppress("UNCHECKED_CAST")
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }

    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) break
            // The collection grew while iterating: enlarge by about half, capped near Int.MAX_VALUE
            var newLength = (i * 3 + 1) ushr 1
            if (newLength <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newLength = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newLength)
        } else if (!it.hasNext()) {
            if (result === array) {
                array[i] = null
            } else {
                result = Arrays.copyOf(result, i)
            }
            break
        }
    }
    return result
}
