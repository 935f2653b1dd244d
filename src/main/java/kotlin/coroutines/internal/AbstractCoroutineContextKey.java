/*
 * Key for polymorphic context elements. It keeps a root base key and a cast function, so a lookup
 * by either this key or that root can match an element and narrow it to E.
 */
package kotlin.coroutines.internal;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey<B extends Element, E extends B> implements Key<E> {
  private final Function1<Element, E> safeCast;
  private final Key<?> baseKey;

  public AbstractCoroutineContextKey(Key<B> baseKey, Function1<? super Element, ? extends E> safeCast) {
    Intrinsics.checkNotNullParameter(baseKey, "baseKey");
    Intrinsics.checkNotNullParameter(safeCast, "safeCast");
    this.safeCast = (Function1<Element, E>)safeCast;
    // a key built on another polymorphic key shares that key's top-most base
    this.baseKey = (Key)(baseKey instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey)baseKey).baseKey : baseKey);
  }

  public final boolean isSubKey(Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Matches this key itself or the stored root. For example, a key built on K2, which was itself
    // built on K1, stores K1, so isSubKey(K1) is true but isSubKey(K2) is false.
    return key == this || this.baseKey == key;
  }

  public final E tryCast(Element element) {
    Intrinsics.checkNotNullParameter(element, "element");
    // The result, including null, comes straight from the safeCast function given at construction.
    return this.safeCast.invoke(element);
  }
}
