/*
 * Exposes the views of a stat comparison screen as final fields: two comparison cards, a circular
 * progress indicator and the linear section that holds the stats. The constructor also stores each
 * card a second time under another name, so both names hold the same instance.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import hr.alsano.tenacity.ui.base.view.StatComparisonView;

public abstract class StatComparisonBinding extends ViewDataBinding {
  public final StatComparisonView numUnlockedCard;

  public final CircularProgressIndicator progressBar;

  public final LinearLayout statsSection;

  public final StatComparisonView tenacityScoreCard;

  /** The comparison tab's names for the two cards. */
  public final StatComparisonView scoreStat;

  public final StatComparisonView unlockedStat;

  protected StatComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatComparisonView numUnlockedCard, CircularProgressIndicator progressBar,
      LinearLayout statsSection, StatComparisonView tenacityScoreCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numUnlockedCard = numUnlockedCard;
    this.progressBar = progressBar;
    this.statsSection = statsSection;
    this.tenacityScoreCard = tenacityScoreCard;
    // Plain reference copies: scoreStat and tenacityScoreCard hold the same view object, as do
    // unlockedStat and numUnlockedCard, so a change made through one name shows through the other.
    this.scoreStat = tenacityScoreCard;
    this.unlockedStat = numUnlockedCard;
  }
}
