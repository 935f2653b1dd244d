/*
 * Abstract binding base for a statistics screen. It holds final references to ten stat views (two
 * RichStatView and eight SimpleStatView), a CoordinatorLayout container, a never-played
 * LinearLayout and a nested error-message binding. A subclass finds these views and passes them in
 * the constructor's parameter order; this class keeps no flags or data.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.ui.base.view.RichStatView;
import hr.alsano.tenacity.ui.base.view.SimpleStatView;

public abstract class StatsBaseBinding extends ViewDataBinding {
  public final SimpleStatView averageCompletionStat;
  /**
   * This is a nested binding rather than a view, so its views and pending work are reached through
   * it, as StatsBinding does with executeBindingsOn.
   */
  public final AppearingTextBaseBinding errorMessage;
  public final SimpleStatView perfectGamesStat;
  public final CoordinatorLayout statsContainer;
  public final SimpleStatView unlockSpeedStat;
  public final RichStatView unlockedAchievementsStat;
  public final SimpleStatView lockedAchievementsStat;
  public final LinearLayout neverPlayedLayout;
  public final SimpleStatView totalGamesStat;
  public final SimpleStatView totalPlaytimeStat;
  public final RichStatView totalTenacityScoreStat;
  public final SimpleStatView neverPlayedCountStat;
  public final SimpleStatView recentPlaytimeStat;

  /**
   * The thirteen references are stored as given, with no null checks; swapping two arguments of
   * the same type still compiles but binds the wrong view to a field.
   */
  protected StatsBaseBinding(Object bindingComponent, View root, int localFieldCount, SimpleStatView averageCompletionStat,
      AppearingTextBaseBinding errorMessage, SimpleStatView perfectGamesStat,
      CoordinatorLayout statsContainer, SimpleStatView unlockSpeedStat,
      RichStatView unlockedAchievementsStat, SimpleStatView lockedAchievementsStat,
      LinearLayout neverPlayedLayout, SimpleStatView totalGamesStat, SimpleStatView totalPlaytimeStat,
      RichStatView totalTenacityScoreStat, SimpleStatView neverPlayedCountStat,
      SimpleStatView recentPlaytimeStat) {
    super(bindingComponent, root, localFieldCount);
    this.averageCompletionStat = averageCompletionStat;
    this.errorMessage = errorMessage;
    this.perfectGamesStat = perfectGamesStat;
    this.statsContainer = statsContainer;
    this.unlockSpeedStat = unlockSpeedStat;
    this.unlockedAchievementsStat = unlockedAchievementsStat;
    this.lockedAchievementsStat = lockedAchievementsStat;
    this.neverPlayedLayout = neverPlayedLayout;
    this.totalGamesStat = totalGamesStat;
    this.totalPlaytimeStat = totalPlaytimeStat;
    this.totalTenacityScoreStat = totalTenacityScoreStat;
    this.neverPlayedCountStat = neverPlayedCountStat;
    this.recentPlaytimeStat = recentPlaytimeStat;
  }
}
