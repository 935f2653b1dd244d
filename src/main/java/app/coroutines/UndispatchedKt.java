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

    /**
     * Runs start at once on the caller's thread without dispatching, and completion gets the
     * result directly unless start suspends.
     */
    public static final <R, T> void startUndispatched(final Function2<? super R, ? super Continuation<? super T>, ? extends Object> start, final R receiver, final Continuation<? super T> completion) {
        final Continuation cont = DebugProbesKt.a(completion);
        Object result;
        try {
            final CoroutineContext context = completion.getContext();
            // Installs the completion's thread context for the call and restores it afterwards
            final Object updateState = ThreadContextKt.c(context, null);
            try {
                result = ((Function2) TypeIntrinsics.a(start, 2)).invoke(receiver, cont);
            } finally {
                ThreadContextKt.a(context, updateState);
            }
        } catch (final Throwable t) {
            final Result.Companion companion = Result.Companion;
            cont.resumeWith(Result.a(ResultKt.createFailure(t)));
            return;
        }
        // A suspended coroutine resumes cont on its own later; resuming here as well would
        // complete it twice.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return;
        }
        cont.resumeWith(Result.a(result));
    }

    /**
     * Runs function2 in place with scope as its continuation; returns the value or
     * COROUTINE_SUSPENDED, or throws the failure.
     */
    public static <T, R> Object undispatchedResult(final ScopeCoroutine<? super T> scope, final R value, final Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2) {
        Object result;
        try {
            result = ((Function2) TypeIntrinsics.a(function2, 2)).invoke(value, scope);
        } catch (final Throwable t) {
            // A thrown exception is wrapped so it takes the same completion path as a normal
            // result.
            result = new CompletedExceptionally(t, false);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // Completes the scope; it stays suspended while children are still running
        final Object state = scope.T(result);
        if (state == JobSupportKt.b) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // A failed completion state has its cause rethrown to the caller.
        if (state instanceof CompletedExceptionally) {
            throw sneakyThrow(((CompletedExceptionally)state).cause);
        }
        return JobSupportKt.h(state);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
