/*
 * Exposes a difficulty stat view and two included card bindings of one layout as final fields. A
 * concrete subclass locates them and hands them to the constructor, which passes the component,
 * root and local-field count on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.ui.base.view.SimpleStatView;

public abstract class GameProgressBinding extends ViewDataBinding {
  public final SimpleStatView difficulty;

  public final GameProgressCardBinding gameProgressCard;

  public final GameScoreCardBinding gameScoreCard;

  protected GameProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleStatView difficulty, GameProgressCardBinding gameProgressCard,
      GameScoreCardBinding gameScoreCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.difficulty = difficulty;
    this.gameProgressCard = gameProgressCard;
    this.gameScoreCard = gameScoreCard;
  }
}
