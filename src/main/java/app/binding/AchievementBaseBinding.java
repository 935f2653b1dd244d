/*
 * Abstract binding base for an achievement row: it keeps final references to the title text, game
 * image and progress text views, plus a protected mAchievement entry that a subclass fills and
 * reads when binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.game.GameEntry;
import hr.alsano.tenacity.ui.base.view.ZootImageView;

public abstract class AchievementBaseBinding extends ViewDataBinding {
  public final TextView title;
  public final ZootImageView gameImage;
  public final TextView progressText;
  protected GameEntry mAchievement;

  protected AchievementBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView title, ZootImageView gameImage, TextView progressText) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.gameImage = gameImage;
    this.progressText = progressText;
  }
}
