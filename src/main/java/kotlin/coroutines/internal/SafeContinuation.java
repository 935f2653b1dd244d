/*
 * Continuation wrapper that lets a suspending call either return its result directly or suspend,
 * whichever state it reaches first, and hands a result to the delegate at most once. The result
 * field holds UNDECIDED, the suspended marker, RESUMED, or a delivered value. Every change goes
 * through the field updater's compareAndSet, so getOrThrow and resumeWith can race from different
 * threads. The expected order is one getOrThrow after starting the work and one resumeWith when
 * the work finishes.
 */
package kotlin.coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.internal.Intrinsics;

public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {
  private static final Companion COMPANION = new Companion();
  private final Continuation<T> delegate;
  /**
   * Volatile because the field updater requires it and so each thread reads the latest state.
   */
  private volatile Object result;
  @Deprecated
  private static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER;

  public SafeContinuation(Continuation<? super T> delegate, Object result) {
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    this.delegate = (Continuation)delegate;
    this.result = result;
  }

  public SafeContinuation(Continuation<? super T> delegate) {
    // Starts UNDECIDED: no result has arrived and no suspension has happened yet.
    this(delegate, CoroutineSingletons.UNDECIDED);
  }

  @Override
  public CoroutineContext getContext() {
    return this.delegate.getContext();
  }

  // Returns the result, or marks this continuation as suspended if none arrived yet
  public final Object getOrThrow() {
    Object result;
    result = this.result;
    if (result == CoroutineSingletons.UNDECIDED) {
      // If no result has come yet, try to claim the suspended state. Losing the CAS means
      // resumeWith stored a result in the meantime, so the field is read again.
      if (RESULT_UPDATER.compareAndSet(this, (CoroutineSingletons)CoroutineSingletons.UNDECIDED, IntrinsicsKt.getCOROUTINE_SUSPENDED())) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
      }
      result = this.result;
    }
    // RESUMED also reports suspension, a Failure is rethrown unchecked, and any other value is
    // returned as the plain result.
    if (result == CoroutineSingletons.RESUMED) {
      result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    } else if (result instanceof Result.Failure) {
        throw sneakyThrow(((Result.Failure)result).exception);
      }
    return result;
  }

  public void resumeWith(Object result) {
    while (true) {
      Object cur = this.result;
      // UNDECIDED means getOrThrow has not claimed the state yet. The value is stored for it to
      // return directly, and the delegate is not called.
      if (cur == CoroutineSingletons.UNDECIDED) {
        if (RESULT_UPDATER.compareAndSet(this, (CoroutineSingletons)CoroutineSingletons.UNDECIDED,
            result)) {
          return;
        }
      } else if (cur == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        if (RESULT_UPDATER.compareAndSet(this, IntrinsicsKt.getCOROUTINE_SUSPENDED(),
            (CoroutineSingletons)CoroutineSingletons.RESUMED)) {
          this.delegate.resumeWith(result);
          return;
        }
      } else {
        // Any other state means a result was already stored or delivered, so a second resume is
        // rejected.
        throw new IllegalStateException("Already resumed".toString());
      }
    }
  }

  @Override
  public CoroutineStackFrame getCallerFrame() {
    return this.delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame)this.delegate : null;
  }

  @Override
  public StackTraceElement getStackTraceElement() {
    return null;
  }

  @Override
  public String toString() {
    return "SafeContinuation for " + this.delegate;
  }

  // Throws any throwable without declaring it
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    // The generic cast lets a checked exception leave getOrThrow without a throws clause. The
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (E) thrown;
  }

  static {
    // The updater names the volatile result field by its string, so renaming that field breaks
    // this lookup at class load.
    RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater((Class)SafeContinuation.class, (Class)Object.class,
        "result");
  }

  private static final class Companion {

    private Companion() {
    }
  }
}
