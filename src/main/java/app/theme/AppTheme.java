/*
 * Lists the selectable themes, each tying together a stored number, a style resource, a menu item
 * id and a display label, and maps a menu id or a stored number back to its theme. The static
 * lookups delegate to the Companion, which scans values() in declaration order.
 */
package app.theme;

import hr.alsano.tenacity.R;

public enum AppTheme {
    /**
     * value is what the settings persist, so each theme's number must stay unique and unchanged;
     * the numbers need not be contiguous or ordered, as DARK_GREEN is 5 and DARK_ORANGE is 3.
     */
    DARK(2, R.style.DarkTheme, R.id.dark_theme, "Dark - blue"),
    DARK_GREEN(5, R.style.DarkGreenTheme, R.id.dark_green_theme, "Dark - green"),
    DARK_ORANGE(3, R.style.DarkOrangeTheme, R.id.dark_orange_theme, "Dark - orange");

    private final int value;
    private final int styleRes;
    private final int menuId;
    private final String label;

    public int getMenuId() {
        return menuId;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public int getStyleRes() {
        return styleRes;
    }

    AppTheme(final int aValue, final int aStyleRes, final int aMenuId, final String aLabel) {
        value = aValue;
        styleRes = aStyleRes;
        menuId = aMenuId;
        label = aLabel;
    }

    public static AppTheme fromMenuId(final int id) {
        return companion.fromMenuId(id);
    }

    public static AppTheme fromValue(final int value) {
        return companion.fromValue(value);
    }

    public static final Companion companion = new Companion();
    // Lookups fall back to DARK when nothing matches
    public static final class Companion {
        public AppTheme fromMenuId(final int id) {
            // The first match in declaration order wins, so a duplicated menu id would always
            // resolve to the earlier theme.
            for (final AppTheme theme: AppTheme.values()) {
                if (theme.getMenuId() == id) return theme;
            }
            return AppTheme.DARK;
        }

        /**
         * fromValue(3) returns DARK_ORANGE, while fromValue(0), or any number not listed, yields
         * DARK.
         */
        public AppTheme fromValue(final int value) {
            for (final AppTheme theme: AppTheme.values()) {
                if (theme.getValue() == value) return theme;
            }
            return AppTheme.DARK;
        }

        private Companion() { }
    }
}
