/*
 * Singleton context with no elements. Lookups find nothing, fold returns the initial value, plus
 * returns the other context unchanged, and minusKey returns this same instance.
 */
package kotlin.coroutines.internal;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
  public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

  private EmptyCoroutineContext() {
  }

  @Override
  public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // With no elements, no key can match. The null check only rejects a null key.
    return null;
  }

  @Override
  public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    // The operation never runs, because there is no element to fold over.
    return initial;
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return context;
  }

  @Override
  public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this;
  }

  @Override
  public int hashCode() {
    // A fixed hash of zero, since there are no elements to combine into one.
    return 0;
  }

  @Override
  public String toString() {
    return "EmptyCoroutineContext";
  }
}
