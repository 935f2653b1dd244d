/*
 * Shows one game's achievements in a RecyclerView, sorted rarest first. Callers build the launch
 * Intent through createIntent, which packs the game and the list as Serializable extras. onCreate
 * reads them back and closes the screen if either is missing; otherwise it titles the action bar
 * with the game and attaches the adapter.
 */
package hr.alsano.tenacity.ui.achievements.cleared;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import achievement.Achievement;
import achievement.AchievementSort;

import app.achievements.ui.AchievementAdapter;

import ui.BaseBindingActivity;

import app.binding.RecyclerBinding;

import decoration.AchievementDecorator;

import app.game.GameEntry;

import java.util.ArrayList;
import java.util.List;

import ratio.RatioProvider;

public final class ClearedAchsActivity extends BaseBindingActivity<RecyclerBinding> implements AchievementAdapter.Listener {

  private static final String EXTRA_GAME = "EXTRA_GAME";

  private static final String EXTRA_ACHS = "EXTRA_ACHS";

  public static final ClearedAchsActivity.Companion Companion = new ClearedAchsActivity.Companion();

  public static final class Companion {

    private Companion() {
    }

    public final Intent createIntent(
      Activity activity,
      GameEntry game,
      List<Achievement> achievements
    ) {
      // The list is copied into an ArrayList so that it travels as a Serializable extra whatever
      // List type the caller passed, and later changes to the caller's list do not reach the
      // Intent.
      return new Intent(activity, ClearedAchsActivity.class)
        .putExtra(EXTRA_GAME, game)
        .putExtra(EXTRA_ACHS, new ArrayList<>(achievements));
    }
  }

  public static Intent createIntent(Activity activity, GameEntry game, List<Achievement> achievements) {
    return Companion.createIntent(activity, game, achievements);
  }

  private GameEntry game;

  private List<Achievement> achievements;

  @Override
  protected int getContentLayoutResId() {
    return hr.alsano.tenacity.R.layout.activity_cleared_achs;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (!readIntentExtras()) {
      finish();
      // Returning stops setup, which would otherwise dereference the unset game field.
      return;
    }
    ActionBar actionBar = getSupportActionBar();
    actionBar.setTitle(game.getTitle());
    setupRecycler();
  }

  @SuppressWarnings("unchecked")
  private boolean readIntentExtras() {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // The casts assume createIntent wrote these extras; a value of another type stored under the
      // same key throws ClassCastException here.
      GameEntry readGame = (GameEntry) extras.getSerializable(EXTRA_GAME);
      List<Achievement> readAchs = (List<Achievement>) extras.getSerializable(EXTRA_ACHS);
      if (readGame != null && readAchs != null) {
        game = readGame;
        achievements = readAchs;
        return true;
      }
    }
    return false;
  }

  private void setupRecycler() {
    AchievementDecorator.INSTANCE.decorate(getBinding().recycler);
    // The sort is fixed to RAREST_FIRST, and this activity is passed in as the adapter's listener.
    AchievementAdapter adapter = new AchievementAdapter(
      game,
      achievements,
      new RatioProvider(),
      AchievementSort.RAREST_FIRST,
      this
    );
    getBinding().recycler.setAdapter(adapter);
  }

  /**
   * Clicks, long clicks and sort requests from the adapter are accepted but have no effect on this
   * screen.
   */
  @Override
  public void onAchievementClick(String achId) { }

  @Override
  public void onAchievementLongClick(String achId) { }

  @Override
  public void onSortClick() { }
}
