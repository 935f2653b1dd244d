/*
 * Comparison list fixed to the ME state, built through the static factory with the game stored in
 * its arguments.
 */
package app.comparison;

import android.os.Bundle;

import achievement.AchievementComparison;
import app.game.GameEntry;
import kotlin.jvm.internal.Intrinsics;

public final class MeComparisonFragment extends AchievementComparisonFragment {
  public static final Factory factory = new Factory();

  @Override
  public AchievementComparison.ComparisonState getMode() {
    return AchievementComparison.ComparisonState.ME;
  }

  public static final class Factory {
    private Factory() {
    }

    /**
     * Declared to return the base type, but always builds a MeComparisonFragment whose game sits
     * under the inherited Companion argument key.
     */
    public final AchievementComparisonFragment newInstance(GameEntry game) {
      Intrinsics.checkNotNullParameter(game, "game");
      MeComparisonFragment fragment = new MeComparisonFragment();
      Bundle bundle = new Bundle();
      bundle.putSerializable(Companion.getArgumentKey(), game);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
