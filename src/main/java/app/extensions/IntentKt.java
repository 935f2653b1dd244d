/*
 * Builds an explicit Intent aimed at a component class and copies key/value pairs into its extras.
 * createIntent makes the Intent and, only when pairs are given, hands it to putExtras. putExtras
 * walks the pairs in order and picks a putExtra overload by each value's runtime type, taking the
 * first type check that matches. A later pair with the same key replaces an earlier one. A value
 * that matches no branch aborts the call with a RuntimeException.
 */
package app.extensions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class IntentKt {

    /**
     * clazz names the target component. When params is empty, the Intent carries no extras at all.
     */
    public static final <T> Intent createIntent(Context ctx, Class<? extends T> clazz, Pair<String, ? extends Object>[] params) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(params, "params");

        Intent intent = new Intent(ctx, clazz);
        if (!(params.length == 0)) {
            putExtras(intent, params);
        }
        return intent;
    }

    private static final void putExtras(Intent intent, Pair<String, ? extends Object>[] params) {
        for (Pair<String, ? extends Object> pair : params) {
            Object value = pair.getSecond();
            // A null value is still stored under its key. The cast selects the Serializable
            // overload, because a bare null would match several overloads.
            if (value == null) {
                intent.putExtra(pair.getFirst(), (Serializable) null);
            } else if (value instanceof Integer) {
                // Boxed numbers are unboxed so they land as primitive extras and read back through
                // getIntExtra, getLongExtra and the like.
                intent.putExtra(pair.getFirst(), ((Number) value).intValue());
            } else if (value instanceof Long) {
                intent.putExtra(pair.getFirst(), ((Number) value).longValue());
            } else if (value instanceof CharSequence) {
                intent.putExtra(pair.getFirst(), (CharSequence) value);
            } else if (value instanceof String) {
                intent.putExtra(pair.getFirst(), (String) value);
            } else if (value instanceof Float) {
                intent.putExtra(pair.getFirst(), ((Number) value).floatValue());
            } else if (value instanceof Double) {
                intent.putExtra(pair.getFirst(), ((Number) value).doubleValue());
            } else if (value instanceof Character) {
                intent.putExtra(pair.getFirst(), ((Character) value).charValue());
            } else if (value instanceof Short) {
                intent.putExtra(pair.getFirst(), ((Number) value).shortValue());
            } else if (value instanceof Boolean) {
                intent.putExtra(pair.getFirst(), ((Boolean) value).booleanValue());
            } else if (value instanceof Serializable) {
                intent.putExtra(pair.getFirst(), (Serializable) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(pair.getFirst(), (Bundle) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(pair.getFirst(), (Parcelable) value);
            } else if (value instanceof Object[]) {
                Object[] array = (Object[]) value;
                if (array instanceof CharSequence[]) {
                    intent.putExtra(pair.getFirst(), (CharSequence[]) value);
                } else if (array instanceof String[]) {
                    intent.putExtra(pair.getFirst(), (String[]) value);
                } else if (array instanceof Parcelable[]) {
                    intent.putExtra(pair.getFirst(), (Parcelable[]) value);
                } else {
                    throw new RuntimeException("Intent extra " + pair.getFirst() + " has wrong type " + value.getClass().getName());
                }
            } else if (value instanceof int[]) {
                intent.putExtra(pair.getFirst(), (int[]) value);
            } else if (value instanceof long[]) {
                intent.putExtra(pair.getFirst(), (long[]) value);
            } else if (value instanceof float[]) {
                intent.putExtra(pair.getFirst(), (float[]) value);
            } else if (value instanceof double[]) {
                intent.putExtra(pair.getFirst(), (double[]) value);
            } else if (value instanceof char[]) {
                intent.putExtra(pair.getFirst(), (char[]) value);
            } else if (value instanceof short[]) {
                intent.putExtra(pair.getFirst(), (short[]) value);
            } else if (value instanceof boolean[]) {
                intent.putExtra(pair.getFirst(), (boolean[]) value);
            } else {
                // This is reached by any value that matches no branch, such as a plain Object, and
                // the message names both the key and the class. Extras added before the failing
                // pair stay on the intent, but the intent is never returned.
                throw new RuntimeException("Intent extra " + pair.getFirst() + " has wrong type " + value.getClass().getName());
            }
        }
    }
}
