/*
 * Static Context helpers that open a URL in another app, turn a drawable resource into a Bitmap,
 * hide the soft keyboard, inflate a layout with no parent, and show toasts or a message dialog.
 * The methods share no state and need no call order. Each takes the context as its first
 * parameter. All but showAlertDialog reject a null context with an exception, while
 * showAlertDialog returns quietly instead. openUrl$default lets callers leave out newTask, which
 * then resolves to false before the call is passed on to openUrl.
 */
package app.extensions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ContextKt {

    /**
     * Fires an ACTION_VIEW intent for the parsed URL and reports whether an activity accepted it.
     * It returns true once startActivity returns, and false when no installed activity handles the
     * URI. newTask adds FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs in order to
     * start an activity.
     */
    public static final boolean openUrl(Context context, String url, boolean newTask) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            Intent openLinkIntent = new Intent(Intent.ACTION_VIEW);
            openLinkIntent.setData(Uri.parse(url));
            if (newTask) {
                openLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(openLinkIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught here; any other exception thrown by
            // startActivity propagates to the caller.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A BitmapDrawable hands back the bitmap it already holds. A vector drawable is rendered into
     * a new ARGB_8888 bitmap at its intrinsic size. Any other drawable type, and a resource that
     * yields no drawable (null fails both instanceof checks), ends in IllegalArgumentException.
     */
    public static Bitmap drawableToBitmap(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        Drawable drawable = context.getDrawable(resId);
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "{\n        drawable.bitmap\n    }");
            return bitmap;
        }

        if (drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw(), because a drawable's bounds start empty and
            // nothing would be painted without them. Here they cover the whole canvas, so a
            // drawable with a 24 by 24 intrinsic size fills a 24 by 24 bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            Intrinsics.checkNotNullExpressionValue(bitmap, "{\n        val bitmap = B\u2026"
                + "vas)\n        bitmap\n"
                + "    }");
            return bitmap;
        }

        throw new IllegalArgumentException("unsupported drawable type");
    }

    public static void hideKeyboard(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // The view's window token selects which window's soft keyboard is closed. When the input
        // method service is unavailable, the call does nothing.
        InputMethodManager imm = (InputMethodManager) ContextCompat.getSystemService(context, InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static View inflateView(Context context, int layoutId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // With a null root the inflated view is returned detached, and the layout_ attributes on
        // its root element have no parent to apply to.
        View inflate = LayoutInflater.from(context).inflate(layoutId, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(this).inflate(layoutId, null)");
        return inflate;
    }

    /**
     * Shows a long toast built from a string resource and returns it, so the caller can cancel it
     * early.
     */
    public static Toast showLongToastRes(Context context, int message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast makeText = Toast.makeText(context, message, Toast.LENGTH_LONG);
        makeText.show();
        Intrinsics.checkNotNullExpressionValue(makeText, "makeText(this, message, \u2026         show()\n        }");
        return makeText;
    }

    /**
     * Same as showLongToastRes, but it takes literal text instead of a resource id.
     */
    public static Toast showLongToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast makeText = Toast.makeText(context, message, Toast.LENGTH_LONG);
        makeText.show();
        Intrinsics.checkNotNullExpressionValue(makeText, "makeText(this, message, \u2026         show()\n        }");
        return makeText;
    }

    public static void showAlertDialog(Context context, int message) {
        // Unlike the other helpers, a null context is tolerated here and simply shows nothing.
        if (context == null) return;
        AlertDialog alertDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context).create();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "MaterialAlertDialogBuilder(this).create()");
        // message is a string resource id; it is resolved through the context before it is set on
        // the dialog.
        alertDialog.setMessage(context.getString(message));
        alertDialog.show();
    }

    /**
     * Short-duration counterpart of showLongToastRes; the toast is shown before it is returned.
     */
    public static Toast showShortToastRes(Context context, int message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast makeText = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        makeText.show();
        Intrinsics.checkNotNullExpressionValue(makeText, "makeText(this, message, \u2026         show()\n        }");
        return makeText;
    }

    /**
     * Short-duration counterpart of showLongToast for literal text.
     */
    public static Toast showShortToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast makeText = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        makeText.show();
        Intrinsics.checkNotNullExpressionValue(makeText, "makeText(this, message, \u2026         show()\n        }");
        return makeText;
    }

    // Default-argument bridge: bit 2 of the mask means newTask was left out and defaults to false
    public static boolean openUrl$default(Context context, String url, boolean newTask, int mask, Object marker) {
        // Example: with mask 2, the passed newTask is dropped and the URL opens without
        // FLAG_ACTIVITY_NEW_TASK. With mask 0, the passed value is kept, so (url, true, 0) opens
        // the URL in a new task.
        return openUrl(context, url, (mask & 2) != 0 ? false : newTask);
    }
}
