/*
 * Small List helpers: averages that yield 0 on an empty list, a comma join, and sublists whose
 * bounds are clamped to the list size.
 */
package app.extensions;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ListKt {

    /**
     * Sums in float, divides by the size, then truncates toward zero. For example, [1.5, 2.0]
     * gives 3.5 / 2 = 1.75, returned as 1. An empty list divides 0 by 0, giving NaN, which the
     * long cast turns into 0.
     */
    public static final long averageAsLong(List<Float> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        float sum = 0.0f;
        Iterator<Float> it = list.iterator();
        while (it.hasNext()) {
            sum += ((Number) it.next()).floatValue();
        }
        return (long) (sum / list.size());
    }

    public static final String joinWithComma(List<String> ints) {
        Intrinsics.checkNotNullParameter(ints, "ints");
        // Joins with a bare comma and no spaces, so [a, b] becomes a,b.
        String join = TextUtils.join(",", ints);
        Intrinsics.checkNotNullExpressionValue(join, "join(\",\", ints)");
        return join;
    }

    public static final double averageOrZero(List<Float> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The average of an empty list is NaN, which is mapped to 0.0. Otherwise the average is
        // computed a second time and returned.
        return Double.isNaN(CollectionsKt.averageOfFloat(list)) ? 0.0d : CollectionsKt.averageOfFloat(list);
    }

    public static final <T> List<T> subListClamped(List<T> list, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // A start past the end returns the list itself instead of throwing, and an end past the
        // end is clamped. With size 5, (2, 10) gives a view of elements 2 to 4, while (7, 9) gives
        // the whole list. A negative start, or a start greater than the clamped end, still makes
        // subList throw.
        return fromIndex > list.size() ? list : list.subList(fromIndex, Math.min(toIndex, list.size()));
    }

    public static final <T> List<T> subListUnchecked(List<? extends T> list, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Applies the same clamping as subListClamped, with the result cast to List<T> without a
        // check.
        return fromIndex > list.size() ? (List<T>) list : (List<T>) list.subList(fromIndex, Math.min(toIndex, list.size()));
    }
}
