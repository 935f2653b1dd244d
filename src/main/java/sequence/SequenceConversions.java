/*
 * Drains a sequence into a collection. toCollection adds each element to the given destination in
 * iteration order and returns that same object. toArrayList supplies a fresh ArrayList, and toList
 * passes that list through Kotlin's optimizeReadOnlyList, so its result should be treated as
 * read-only. Each call iterates the sequence, so a ConsumableSequence can be converted only once.
 */
package sequence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

class SequenceConversions {
  public static final <T, C extends Collection<? super T>> C toCollection(Sequence<? extends T> sequence, C destination) {
    Intrinsics.checkNotNullParameter(sequence, "<this>");
    Intrinsics.checkNotNullParameter(destination, "destination");

    for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext(); ) {
      destination.add(iterator.next());
    }

    return (C) destination;
  }

  public static <T> List<T> toList(Sequence<? extends T> sequence) {
    Intrinsics.checkNotNullParameter(sequence, "<this>");
    return CollectionsKt.optimizeReadOnlyList(toArrayList(sequence));
  }

  public static final <T> List<T> toArrayList(Sequence<? extends T> sequence) {
    Intrinsics.checkNotNullParameter(sequence, "<this>");
    return toCollection(sequence, new ArrayList<T>());
  }
}
