/*
 * Lets the user pick a friend for a game passed in through the launch intent, then opens an
 * achievement comparison for that game and the chosen profile. Launcher.createIntent stores the
 * game under the "EXTRA_GAME" extra. onCreate reads it back, and onProfileSelected hands the
 * stored game and the picked profile to AchievementComparisonActivity.
 */
package hr.alsano.tenacity.ui.achievements.comparison;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import app.friends.FriendSelectionActivity;
import app.game.GameEntry;
import app.profile.Profile;

public final class FriendSelectionForAchActivity extends FriendSelectionActivity {

    public static final Launcher launcher = new Launcher();

    private GameEntry game;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        GameEntry game = getGameFromIntent(intent);

        // With no game extra the screen finishes and returns before the title or the game field is
        // set from null.
        if (game == null) {
            finish();
            return;
        }

        this.game = game;

        getSupportActionBar().setTitle(this.game.getTitle());
    }

    @Override
    public void onProfileSelected(int index, Profile profile) {
        Intent intent = AchievementComparisonActivity.Companion.createIntent(this, game, profile);

        startActivity(intent);
    }

    private GameEntry getGameFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        Serializable serGame = extras != null ? extras.getSerializable("EXTRA_GAME") : null;

        return (GameEntry) serGame;
    }

    public static final class Launcher {

        private Launcher() {
        }

        public final Intent createIntent(Activity activity, GameEntry game) {
            Intent intent = new Intent(activity, FriendSelectionForAchActivity.class);

            intent.putExtra("EXTRA_GAME", game);

            return intent;
        }
    }
}
