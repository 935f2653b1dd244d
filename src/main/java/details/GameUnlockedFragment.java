/*
 * Unlocked tab of the game details screen. newInstance puts the game into the arguments through
 * withGame, and createFilter keeps, in their order, only the achievements whose isUnlocked()
 * returns true.
 */
package details;

import achievement.Achievement;
import app.filter.AchievementFilter;
import app.game.GameEntry;
import hr.alsano.tenacity.R;

/** The unlocked tab: the game's achievements the user has unlocked. */
public final class GameUnlockedFragment extends GameAchievementsFragment {

    public static GameUnlockedFragment newInstance(GameEntry game) {
        return withGame(new GameUnlockedFragment(), game);
    }

    @Override
    protected AchievementFilter<Achievement> createFilter() {
        return keeping(achievement -> achievement.isUnlocked());
    }

    @Override
    protected String getTitle() {
        return getString(R.string.unlocked);
    }
}
