package details;

import achievement.Achievement;
import app.data.AchievementTracker;
import app.filter.AchievementFilter;
import app.game.GameEntry;
import hr.alsano.tenacity.R;

/** The tracked tab: the game's achievements the user tracks, read from the tracker on each filtering. */
public final class GameTrackedFragment extends GameAchievementsFragment {

    public static GameTrackedFragment newInstance(GameEntry game) {
        return withGame(new GameTrackedFragment(), game);
    }

    @Override
    protected AchievementFilter<Achievement> createFilter() {
        AchievementTracker tracker = getTracker();
        int appId = getGame().getAppId();
        return keeping(achievement -> tracker.isTracked(achievement.getKey(), appId));
    }

    @Override
    protected String getTitle() {
        return getString(R.string.tracked);
    }
}
