/*
 * Reads and writes the chosen theme through AppSettings, storing it as the theme's numeric value.
 * It also offers helpers that resolve a colour attribute from the current theme and tint image
 * views with that colour. getTheme maps the stored number back through AppTheme, so an unknown
 * number reads as DARK.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.widget.ImageView;

import hr.alsano.tenacity.R;

import app.extensions.ViewKt;

import app.settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeManager {
    private final AppSettings settings;

    public ThemeManager(final AppSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "appSettings");
        this.settings = settings;
    }

    public final AppTheme getTheme() {
        final int index = settings.getAppTheme();
        return AppTheme.companion.fromValue(index);
    }

    public final void setTheme(final AppTheme appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        // Only the number is saved: setTheme(DARK_GREEN) stores 5, which getTheme turns back into
        // DARK_GREEN.
        settings.setAppTheme(appTheme.getValue());
    }

    public static final ThemeUtils companion = new ThemeUtils();
    /** The achievement rows' name for the theme helpers. */
    public static final ThemeUtils utils = companion;
    public static final class ThemeUtils {

        public final int getThemeColor(final Context context, final int id) {
            Intrinsics.checkNotNullParameter(context, "context");
            final TypedValue typedValue = new TypedValue();
            // The attribute id is resolved against the context's theme into a one-entry array;
            // index 0 is that attribute, and 0 is returned when it holds no colour.
            final TypedArray the = context.obtainStyledAttributes(typedValue.data, new int[]{id});
            final int color = the.getColor(0, 0);
            // TypedArray instances are pooled, so the array is recycled once the colour has been
            // read and is not used afterwards.
            the.recycle();
            return color;
        }

        public final void tintPrimary(final ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // Uses colorPrimary, whereas tintStandardIcon resolves standard_icon_color; both go
            // through the same lookup and tint.
            final int color = getThemeColor(imageView.getContext(), R.attr.colorPrimary);
            ViewKt.tintImage(imageView, color);
        }

        public final void tintStandardIcon(final ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            final int color = getThemeColor(imageView.getContext(), R.attr.standard_icon_color);
            ViewKt.tintImage(imageView, color);
        }

        private ThemeUtils() { }
    }
}
