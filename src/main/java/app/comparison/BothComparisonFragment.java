/*
 * Comparison list fixed to the BOTH state. Instances come from the static factory, which stores
 * the game in the arguments bundle under AchievementsFragment's argument key.
 */
package app.comparison;

import android.os.Bundle;

import achievement.AchievementComparison;
import app.achievements.ui.AchievementsFragment;
import app.game.GameEntry;
import kotlin.jvm.internal.Intrinsics;

public final class BothComparisonFragment extends AchievementComparisonFragment {

  public static final Factory factory = new Factory();

  public BothComparisonFragment() {
  }

  public static final class Factory {

    private Factory() {
    }

    /**
     * Throws on a null game. The game must be Serializable for putSerializable, and keeping it in
     * the arguments lets it survive fragment re-creation.
     */
    public final BothComparisonFragment newInstance(GameEntry game) {
      Intrinsics.checkNotNullParameter(game, "game");
      BothComparisonFragment fragment = new BothComparisonFragment();
      Bundle bundle = new Bundle();
      bundle.putSerializable(AchievementsFragment.Companion.getArgumentKey(), game);
      fragment.setArguments(bundle);
      return fragment;
    }
  }

  @Override
  public AchievementComparison.ComparisonState getMode() {
    return AchievementComparison.ComparisonState.BOTH;
  }
}
