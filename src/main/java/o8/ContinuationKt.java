/*
 * Starts a suspend function with a receiver as a new coroutine. It builds the coroutine without an
 * interceptor, wraps it with the interceptor from its context, and resumes it once to begin
 * execution; the final result goes to completion.
 */
package o8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationKt {
  public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ?> pReceiver,
      R receiver,
      Continuation<? super T> completion) {
    Intrinsics.checkNotNullParameter(pReceiver, "<this>");
    Intrinsics.checkNotNullParameter(completion, "completion");
    Continuation intercepted = IntrinsicsKt.intercepted(
        IntrinsicsKt.createCoroutineUnintercepted(pReceiver, receiver, completion));
    // start the coroutine by resuming it with a successful Unit result
    intercepted.resumeWith(Unit.INSTANCE);
  }
}
