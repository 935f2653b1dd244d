package app.resources2;

import hr.alsano.tenacity.R;

/**
 * The stat views' attribute sets (res/values/attrs.xml), read by position.
 */
public final class StyleableIds {
    /** 0 icon, 1 value text size, 2 name. */
    public static final int[] richStatView = R.styleable.RichStatView;
    /** 0 value text size, 1 name. */
    public static final int[] simpleStatView = R.styleable.SimpleStatView;
    /** 0 title (StatComparisonView). */
    public static final int[] statComparisonView = R.styleable.StatComparisonView;

    private StyleableIds() {
    }
}
