/*
 * Exposes a title text and two appearing stat texts of one layout as final fields. The constructor
 * also stores the two stats under second names that refer to the same objects.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.ui.base.view.AppearingTextView;

public abstract class TitledStatsBinding extends ViewDataBinding {
  public final AppearingTextView leftStat;

  public final AppearingTextView rightStat;

  public final TextView title;
  /** The two stats under the names StatComparisonView uses. */
  public final AppearingTextView firstValue;
  public final AppearingTextView secondValue;

  protected TitledStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppearingTextView leftStat, AppearingTextView rightStat, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftStat = leftStat;
    this.rightStat = rightStat;
    this.title = title;
    // firstValue is the same instance as leftStat, and secondValue the same as rightStat; nothing
    // is copied.
    this.firstValue = leftStat;
    this.secondValue = rightStat;
  }
}
