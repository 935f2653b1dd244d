/*
 * View and binding helpers: inflating a layout or data binding against a parent without attaching
 * to it, switching visibility, tinting an image, rendering HTML into a TextView, and capturing a
 * view into a Bitmap. Each method acts only on the view it is given, and setHtmlWithLinks builds
 * on setHtml.
 */
package app.extensions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewKt {

    public static final <T extends ViewDataBinding> T inflateBinding(ViewGroup group, int layoutId) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        // With attachToParent false, group supplies only the context and layout params; the caller
        // must add the binding's root view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), layoutId, group, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026), layoutId, this, false)");
        return (T) inflate;
    }

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // GONE removes the view from layout as well as hiding it, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    public static View inflateLayout(ViewGroup group, int layoutId) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        // The view is inflated with group's layout params but is not added to group.
        View inflate = LayoutInflater.from(group.getContext()).inflate(layoutId, group, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
        return inflate;
    }

    public static void tintImage(ImageView imageView, int color) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // mutate() gives this image its own drawable state, so other views that use the same
        // resource are not tinted.
        imageView.getDrawable().mutate().setTint(color);
    }

    public static void setHtml(TextView textView, String html) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(html, "html");
        // On API 24 and above, the flags overload is used with 0, which is legacy mode. Older
        // versions fall back to the one-argument call.
        textView.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, 0) : Html.fromHtml(html));
    }

    public static void setHtmlWithLinks(TextView textView, String html) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(html, "html");
        setHtml(textView, html);
        // LinkMovementMethod makes the anchors parsed by setHtml respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    public static void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // false maps to GONE, not INVISIBLE, so the view also gives up its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static Bitmap captureBitmap(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The bitmap matches the view's current size, so the view must be laid out first;
        // Bitmap.createBitmap throws on a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        // The background is painted first, and plain white is used when there is none, so
        // transparent areas of the view come out on white; view.draw() then paints the view on
        // top.
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        Intrinsics.checkNotNullExpressionValue(bitmap, "returnedBitmap");
        return bitmap;
    }
}
