/*
 * Static helpers for the minimum and maximum of ints and longs, plus a descending progression with
 * step -1.
 */
package app.range;

import kotlin.ranges.IntProgression;

class RangesKt {
    public static int maxInt(int a, int b) {
        return a < b ? b : a;
    }

    public static long maxLong(long a, long b) {
        return a < b ? b : a;
    }

    public static int minInt(int a, int b) {
        return a > b ? b : a;
    }

    public static long minLong(long a, long b) {
        return a > b ? b : a;
    }

    public static IntProgression downTo(int from, int to) {
        // downTo(5, 1) yields 5, 4, 3, 2, 1; when from is below to, the progression is empty.
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }
}
