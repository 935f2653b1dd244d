package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A progress block (include_progress_bar on the list screens, include_ach_progress on achievement
 * cards): its root row, bar, and title and subtitle texts.
 */
public abstract class ProgressBarBinding extends AchievementProgressBinding {
  protected ProgressBarBinding(Object bindingComponent, View root, int localFieldCount,
      ProgressBar progressBar, LinearLayout rootLayout, TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount, progressBar, rootLayout, titleText, subtitleText);
  }
}
