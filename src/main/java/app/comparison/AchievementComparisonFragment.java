/*
 * Base for fragments that list one subset of compared achievements. The host passes a
 * GameProgressComparison to bindComparison, which keeps the rows whose state equals the subclass's
 * getMode() and either shows them or, when nothing matches, shows the title text as the empty
 * message. Subclasses supply only the mode, and filtering goes through a RatioProvider.
 */
package app.comparison;

import achievement.Achievement;
import achievement.AchievementComparison;
import app.achievements.ui.AchievementAdapter;
import app.achievements.ui.AchievementsFragment;
import app.extensions.ViewKt;
import app.filter.AchievementFilter;
import app.game.GameProgressComparison;
import hr.alsano.tenacity.R;
import java.util.List;
import ratio.RatioProvider;

public abstract class AchievementComparisonFragment
    extends AchievementsFragment implements ComparisonListener {

  /**
   * Each concrete subclass returns one fixed state, and bindComparison reads it again on every
   * call.
   */
  public abstract AchievementComparison.ComparisonState getMode();

  @Override
  public void bindComparison(GameProgressComparison gameProgressComparison) {
    List<achievement.AchievementComparison> comparisons = gameProgressComparison.getRows();
    List<Achievement> achievements = AchievementComparison.Factory.filterByState(comparisons, getMode());

    if (!achievements.isEmpty()) {
      showAchievements(achievements);
    } else {
      // nothing matches this mode: hide the list state and show the empty message
      ViewKt.hide(getBinding().progressBar.getRoot());
      // getTitle() is reused as the empty text, so overriding it changes this message as well.
      getBinding().errorMessage.appearingText.showText(getTitle());
    }
  }

  @Override
  protected String getTitle() {
    return getString(R.string.no_achs_generic);
  }

  @Override
  protected AchievementFilter<Achievement> createFilter() {
    return new RatioProvider();
  }
}
