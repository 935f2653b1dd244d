/*
 * Turns a single iterator into a sequence and guards it with ConsumableSequence, because the
 * iterator can be walked only once. A second iterator() call throws instead of handing back the
 * spent iterator.
 */
package sequence;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

class SequenceBuilders {
    public static <T> Sequence<T> fromIterator(final Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");

        return constrainOnce(new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        });
    }

    public static final <T> Sequence<T> constrainOnce(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // Sequences that are already guarded are returned as they are, so wrapping twice adds no
        // extra layer.
        return !(sequence instanceof ConsumableSequence) ? new ConsumableSequence<>(sequence) : (Sequence<T>) sequence;
    }
}
