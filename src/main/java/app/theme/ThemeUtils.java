package app.theme;

import android.content.Context;

/**
 * Theme colour lookup as StatComparisonView calls it; ThemeManager.companion does the work.
 */
public final class ThemeUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public int getThemeColor(Context context, int attr) {
            return ThemeManager.companion.getThemeColor(context, attr);
        }

        private Companion() {
        }
    }

    private ThemeUtils() {
    }
}
