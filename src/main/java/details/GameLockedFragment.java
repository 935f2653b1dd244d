/*
 * Locked tab of the game details screen. newInstance stores the game in the fragment's arguments
 * through withGame, and createFilter keeps, in their order, only the achievements whose
 * isUnlocked() returns false.
 */
package details;

import achievement.Achievement;
import app.filter.AchievementFilter;
import app.game.GameEntry;
import hr.alsano.tenacity.R;

/** The locked tab: the game's achievements the user has not unlocked. */
public final class GameLockedFragment extends GameAchievementsFragment {

    public static GameLockedFragment newInstance(GameEntry game) {
        return withGame(new GameLockedFragment(), game);
    }

    @Override
    protected AchievementFilter<Achievement> createFilter() {
        return keeping(achievement -> !achievement.isUnlocked());
    }

    @Override
    protected String getTitle() {
        return getString(R.string.locked);
    }
}
