package details;

import android.os.Bundle;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.koin.java.KoinJavaComponent;

import app.achievements.ui.AchievementsFragment;
import app.game.GameEntry;
import events.AchievementTrackUpdatedEvent;

/**
 * An achievement tab of the game details screen. Its list follows tracking changes made anywhere
 * (a row's track icon, track all, cleared achievements, the search screen) while its view exists.
 */
public abstract class GameAchievementsFragment extends AchievementsFragment {

    private final EventBus eventBus = KoinJavaComponent.get(EventBus.class);

    static <F extends GameAchievementsFragment> F withGame(F fragment, GameEntry game) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(AchievementsFragment.Companion.getExtraGameKey(), game);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventBus.register(this);
    }

    @Override
    public void onDestroyView() {
        eventBus.unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onAchievementTrackUpdated(AchievementTrackUpdatedEvent event) {
        onGameUpdated(event.getAppId());
    }
}
