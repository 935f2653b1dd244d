/*
 * Holds the views of an image card layout as final fields, all assigned once by the constructor:
 * an image, a title and a subtitle text, several icon views, a percentage text and an included
 * achievement progress binding. It also carries a protected Achievement field that this class
 * never assigns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import achievement.Achievement;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.ui.base.view.ZootImageView;

public abstract class ImageCardBinding extends ViewDataBinding {
  public final ZootImageView image;

  public final TextView title;

  public final TextView subtitle;

  public final ImageView icon;

  public final AchievementProgressBinding achProgress;

  public final ImageView lockIcon;

  public final ImageView checkIcon;

  public final TextView percentText;

  /**
   * Not set by the constructor, so it stays null until a subclass assigns it.
   */
  protected Achievement mAchievement;

  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZootImageView image, TextView title, TextView subtitle, ImageView icon,
      AchievementProgressBinding achProgress, ImageView lockIcon, ImageView checkIcon,
      TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.achProgress = achProgress;
    this.lockIcon = lockIcon;
    this.checkIcon = checkIcon;
    this.percentText = percentText;
  }
}
