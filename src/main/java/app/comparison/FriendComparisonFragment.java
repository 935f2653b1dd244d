/*
 * Comparison list fixed to the FRIEND state. Build instances through the static factory so the
 * game arrives in the arguments bundle.
 */
package app.comparison;

import android.os.Bundle;

import achievement.AchievementComparison;
import app.achievements.ui.AchievementsFragment;
import app.game.GameEntry;
import kotlin.jvm.internal.Intrinsics;

public final class FriendComparisonFragment extends AchievementComparisonFragment {
  public static final Factory factory = new Factory();

  public FriendComparisonFragment() {
  }

  @Override
  public AchievementComparison.ComparisonState getMode() {
    return AchievementComparison.ComparisonState.FRIEND;
  }

  public static final class Factory {

    private Factory() {
    }

    /**
     * Rejects a null game, then stores it under AchievementsFragment's argument key. Arguments are
     * kept across fragment re-creation, so the game stays available.
     */
    public final FriendComparisonFragment newInstance(GameEntry game) {
      Intrinsics.checkNotNullParameter(game, "game");
      FriendComparisonFragment fragment = new FriendComparisonFragment();
      Bundle bundle = new Bundle();
      bundle.putSerializable(AchievementsFragment.Companion.getArgumentKey(), game);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
