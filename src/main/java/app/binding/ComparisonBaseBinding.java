/*
 * Abstract binding base for a comparison screen. It holds two CircleImageView avatars, nine
 * StatComparisonView rows, layout containers, a progress indicator and a nested error-message
 * binding. It only stores the references it receives; a concrete subclass locates the views and
 * passes them to the constructor in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import hr.alsano.tenacity.ui.base.view.CircleImageView;
import hr.alsano.tenacity.ui.base.view.StatComparisonView;

public abstract class ComparisonBaseBinding extends ViewDataBinding {
  public final CircleImageView ownAvatar;
  public final CircleImageView otherAvatar;
  public final StatComparisonView totalScoreComparison;
  /**
   * Unlike the other fields, this is a nested binding rather than a view, so its own views and
   * pending bindings are reached through it.
   */
  public final AppearingTextBaseBinding errorMessage2;
  public final StatComparisonView perfectGamesComparison;
  public final StatComparisonView unlockedComparison;
  public final CoordinatorLayout coordinatorLayout;
  public final StatComparisonView lockedComparison;
  public final StatComparisonView averageComparison;
  public final StatComparisonView neverPlayedComparison;
  public final LinearLayout contentLayout;
  public final CircularProgressIndicator progressIndicator;
  public final LinearLayout buttonsLayout;
  public final StatComparisonView recentPlaytimeComparison;
  public final StatComparisonView totalPlaytimeComparison;
  public final StatComparisonView unlockSpeedComparison;

  /**
   * Each parameter is stored in the field of the same name. Because every field is final, a
   * subclass has to supply each reference here; all sixteen values are assigned in one pass with
   * no null checks.
   */
  protected ComparisonBaseBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView ownAvatar,
      CircleImageView otherAvatar, StatComparisonView totalScoreComparison,
      AppearingTextBaseBinding errorMessage2, StatComparisonView perfectGamesComparison,
      StatComparisonView unlockedComparison, CoordinatorLayout coordinatorLayout,
      StatComparisonView lockedComparison, StatComparisonView averageComparison,
      StatComparisonView neverPlayedComparison, LinearLayout contentLayout,
      CircularProgressIndicator progressIndicator, LinearLayout buttonsLayout,
      StatComparisonView recentPlaytimeComparison, StatComparisonView totalPlaytimeComparison,
      StatComparisonView unlockSpeedComparison) {
    super(bindingComponent, root, localFieldCount);
    this.ownAvatar = ownAvatar;
    this.otherAvatar = otherAvatar;
    this.totalScoreComparison = totalScoreComparison;
    this.errorMessage2 = errorMessage2;
    this.perfectGamesComparison = perfectGamesComparison;
    this.unlockedComparison = unlockedComparison;
    this.coordinatorLayout = coordinatorLayout;
    this.lockedComparison = lockedComparison;
    this.averageComparison = averageComparison;
    this.neverPlayedComparison = neverPlayedComparison;
    this.contentLayout = contentLayout;
    this.progressIndicator = progressIndicator;
    this.buttonsLayout = buttonsLayout;
    this.recentPlaytimeComparison = recentPlaytimeComparison;
    this.totalPlaytimeComparison = totalPlaytimeComparison;
    this.unlockSpeedComparison = unlockSpeedComparison;
  }
}
