/*
 * Runs a suspending function with a receiver at once on the calling thread, without dispatching,
 * and then routes its outcome. startUndispatched forwards a returned value or thrown error to the
 * completion. When the function suspends, it does nothing more, because the function resumes the
 * completion itself later. undispatchedResult runs the function with the scope as its continuation
 * and turns the outcome into the scope's completion, which it returns as a plain value or as the
 * suspended marker, or throws as a failure.
 */
package app.coroutines;

import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public final class UndispatchedKt {

    public static final <R, T> void startUndispatched(final Function2<? super R, ? super Continuation<? super T>, ? extends Object> start, final R receiver, final Continuation<? super T> completion) {
        // cont, not completion, is what the function receives and what gets resumed afterwards.
        final Continuation cont = DebugProbesKt.probeCoroutineCreated(completion);
        Object result;
        try {
            final CoroutineContext context = completion.getContext();
            // Installs the completion's thread context for the call and restores it afterwards
            final Object updateState = ThreadContextKt.updateThreadContext(context, null);
            try {
                result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(start, 2)).invoke(receiver, cont);
            } finally {
                ThreadContextKt.restoreThreadContext(context, updateState);
            }
        } catch (final Throwable t) {
            final Result.Companion companion = Result.Companion;
            cont.resumeWith(ResultKt.createFailure(t));
            return;
        }
        // COROUTINE_SUSPENDED means the body parked and will resume cont on its own, so resuming
        // here as well would deliver a second result.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return;
        }
        cont.resumeWith(result);
    }

    public static <T, R> Object undispatchedResult(final ScopeCoroutine<? super T> scope, final R value, final Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2) {
        Object result;
        try {
            result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2)).invoke(value, scope);
        } catch (final Throwable t) {
            // A thrown error is wrapped as CompletedExceptionally so it goes through the same
            // completion path as a normal result, rather than escaping before the scope is
            // completed.
            result = new CompletedExceptionally(t, false);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // Completes the scope; it stays suspended while children are still running
        final Object state = scope.makeCompletingOnce$kotlinx_coroutines_core(result);
        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // A failed final state is thrown to the caller; otherwise unboxState removes any internal
        // wrapper and returns the plain value.
        if (state instanceof CompletedExceptionally) {
            throw sneakyThrow(((CompletedExceptionally)state).cause);
        }
        return JobSupportKt.unboxState(state);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
