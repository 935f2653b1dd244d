/*
 * Base for a coroutine context element that also acts as its own single-entry context. It stores
 * the key given at construction and passes get, minusKey, fold and plus to the Element default
 * implementations, so a subclass only has to choose its key.
 */
package kotlin.coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {

  private final CoroutineContext.Key<?> key;

  /**
   * The key must be non-null, because it decides which entry of a context this element fills and
   * replaces.
   */
  public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.key = key;
  }

  @Override
  public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
    return CoroutineContext.Element.DefaultImpls.get(this, key);
  }

  @Override
  public CoroutineContext.Key<?> getKey() {
    return this.key;
  }

  @Override
  public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
    return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
  }

  @Override
  public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
    return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    return CoroutineContext.Element.DefaultImpls.plus(this, context);
  }
}
