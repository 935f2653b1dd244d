/*
 * Count header for achievement lists: it keeps the CountHeaderBase behaviour over the given header
 * view and only supplies the plural resource used to word the achievement count.
 */
package app.achievements.ui;

import android.view.View;

import app.achievements.view.CountHeaderBase;

import hr.alsano.tenacity.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class extends {@link CountHeaderBase} with achievement specific implementation of
 * {@link #getPluralRes()}.
 */
public final class AchievementCountHeader extends CountHeaderBase {

    public AchievementCountHeader(View headerCountView) {
        super(headerCountView);
        Intrinsics.checkNotNullParameter(headerCountView, "headerCountView");
    }

    @Override
    protected int getPluralRes() {
        return R.plurals.achievement;
    }
}
