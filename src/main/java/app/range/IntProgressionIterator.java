/*
 * Walks an arithmetic progression from first toward last by step and yields last once before it
 * stops.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private final int finalElement;
    private boolean hasNext;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean hasNext = true;
        // A progression that runs the wrong way, such as 5 to 1 with step 1, starts with hasNext
        // false and next set to last.
        if (step > 0 ? first > last : first < last) {
            hasNext = false;
        }
        this.hasNext = hasNext;
        next = !hasNext ? last : first;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // The walk ends only when next equals last exactly, so last must be reachable from first
        // by step; 1 to 7 by 3 yields 1, 4, 7.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            this.next = step + value;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }
}
