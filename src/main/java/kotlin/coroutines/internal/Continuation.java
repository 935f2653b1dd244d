/*
 * Minimal continuation contract: the context to run in, plus one resume call that takes the result
 * object.
 */
package kotlin.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {

  CoroutineContext getContext();

  void resumeWith(Object result);
}
