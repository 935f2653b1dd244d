/*
 * Wraps a sequence so that its iterator can be taken only once. getAndSet(null) clears the stored
 * sequence atomically, so even with concurrent callers exactly one caller gets the iterator and
 * every later call throws IllegalStateException.
 */
package sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class ConsumableSequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> sequenceRef;

    public ConsumableSequence(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        sequenceRef = new AtomicReference<>((Sequence<T>) sequence);
    }

    @Override
    public Iterator<T> iterator() {
        Sequence<T> sequence = sequenceRef.getAndSet(null);

        if (sequence == null)
            throw new IllegalStateException("This sequence can be consumed only once.");

        return sequence.iterator();
    }
}
