/*
 * An inclusive int range with step 1 that counts as empty whenever first is greater than last;
 * equality and hashing treat every empty range alike.
 */
package app.range;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange.Companion Companion = new IntRange.Companion((DefaultConstructorMarker) null);
    /**
     * 1..0 is empty because its first value is greater than its last.
     */
    private static final IntRange EMPTY = new IntRange(1, 0);

    // All empty ranges are equal to each other
    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (this.isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            } else {
                return this.getFirst() == ((IntRange) other).getFirst() && this.getLast() == ((IntRange) other).getLast();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 so that the hash agrees with equals; 2..5 hashes to
        // 31*2+5 = 67.
        return this.isEmpty() ? -1 : 31 * this.getFirst() + this.getLast();
    }

    @Override
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    /**
     * Both ends are inclusive, so 3..3 contains 3 and an empty range contains no value.
     */
    public boolean contains(int value) {
        return this.getFirst() <= value && value <= this.getLast();
    }

    @Override
    public String toString() {
        // Empty ranges print their bounds as well, so the empty range prints as 1..0.
        return this.getFirst() + ".." + this.getLast();
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
