/*
 * Summary screen that shows the score and unlocked counts of the first and second progress entries
 * side by side. It uses the fragment_game_progress_comparison layout and fills it only when a
 * comparison is bound.
 */
package app.comparison;

import android.widget.LinearLayout;

import app.binding.StatComparisonBinding;
import app.extensions.ViewKt;
import app.game.AchievementProgress;
import app.game.GameProgressComparison;
import hr.alsano.tenacity.R;
import kotlin.jvm.internal.Intrinsics;
import ui.BaseBindingFragment;

public final class ComparisonStatsFragment extends BaseBindingFragment<StatComparisonBinding>
    implements ComparisonListener {

  @Override
  public void bindComparison(GameProgressComparison gameProgressComparison) {
    Intrinsics.checkNotNullParameter(gameProgressComparison, "gameProgressComparison");
    // The progress bar is hidden and the stats section shown only here, once data has arrived.
    getBinding().progressBar.hide();
    LinearLayout statsSection = getBinding().statsSection;
    Intrinsics.checkNotNullExpressionValue(statsSection, "bind.statsSection");
    ViewKt.show(statsSection);
    AchievementProgress first = gameProgressComparison.getFirst();
    AchievementProgress second = gameProgressComparison.getSecond();
    // Each stat row takes the first entry's value before the second's, so the argument order
    // decides which side each value lands on.
    getBinding().scoreStat.setValues(first.getScore(), second.getScore());
    getBinding().unlockedStat.setValues(first.getUnlocked(),
        second.getUnlocked());
  }

  @Override
  protected int getContentLayoutResId() {
    return R.layout.fragment_game_progress_comparison;
  }
}
