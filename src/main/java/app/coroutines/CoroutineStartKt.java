/*
 * Starts a coroutine so that its first step runs through the context's dispatcher with
 * cancellation checks. Any error raised while starting is turned into a failed resume of a
 * completion continuation, and then rethrown. Both start methods intercept the continuation and
 * resume it with Unit through resumeCancellableWith. They differ only in whether the coroutine
 * already exists or is built here from a suspending function with a receiver.
 */
package app.coroutines;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineStartKt {

    /**
     * continuation is an already created coroutine, and fatalCompletion, not continuation, is the
     * one failed if interception or dispatch throws.
     */
    public static final void startCancellable(final Continuation<? super Unit> continuation, final Continuation<?> fatalCompletion) {
        try {
            final Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            final Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (final Throwable ex) {
            resumeWithFailure(fatalCompletion, ex);
        }
    }

    // Reports the failure to the continuation, then rethrows it
    private static final void resumeWithFailure(final Continuation<?> continuation, final Throwable exception) {
        final Result.Companion companion = Result.Companion;
        continuation.resumeWith(ResultKt.createFailure(exception));
        // sneakyThrow always throws, so this throw is never reached with a value; the declared
        // return type only lets the call sit after throw.
        throw sneakyThrow(exception);
    }

    /**
     * Builds the coroutine from function2 with r as receiver and continuation as completion, so
     * the same continuation later gets the body's result and is also the one failed if starting
     * throws; function1 goes to resumeCancellableWith as the cancellation callback.
     */
    public static final <R, T> void startCancellableWithReceiver(final Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, final R r, final Continuation<? super T> continuation, final Function1<? super Throwable, Unit> function1) {
        try {
            final Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, r, continuation));
            final Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, function1);
        } catch (final Throwable ex) {
            resumeWithFailure(continuation, ex);
        }
    }

    public static void startCancellableWithReceiverDefault(final Function2 function2, final Object value, final Continuation continuation, Function1 function1, final int n, final Object o) {
        // Bit 0x4 of n marks the fourth argument as omitted: for n = 4 the callback becomes null
        // whatever was passed, for n = 0 it is kept; other bits and o are not read.
        function1 = (Function1)((n & 0x4) != 0x0 ? null : function1);
        startCancellableWithReceiver(function2, value, continuation, function1);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
