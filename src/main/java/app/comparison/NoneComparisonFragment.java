/*
 * Comparison list fixed to the NONE state, built through the static factory with the game stored
 * in its arguments.
 */
package app.comparison;

import android.os.Bundle;

import achievement.AchievementComparison;
import app.game.GameEntry;
import kotlin.jvm.internal.Intrinsics;

public final class NoneComparisonFragment extends AchievementComparisonFragment {
  public static final Factory factory = new Factory();

  @Override
  public AchievementComparison.ComparisonState getMode() {
    return AchievementComparison.ComparisonState.NONE;
  }

  public static final class Factory {
    private Factory() {
    }

    /**
     * Throws on a null game. The game must be Serializable and is stored under the inherited
     * Companion argument key.
     */
    public final NoneComparisonFragment newInstance(GameEntry game) {
      Intrinsics.checkNotNullParameter(game, "game");
      NoneComparisonFragment fragment = new NoneComparisonFragment();
      Bundle bundle = new Bundle();
      bundle.putSerializable(Companion.getArgumentKey(), game);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
