package app.achievements.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.binding.ImageCardBinding;
import hr.alsano.tenacity.ui.base.view.ZootImageView;

/**
 * The views of an achievement row (list_item_achievement) under the names AchievementViewHolder
 * gives them; its binding names them after the card it shares its class with.
 */
final class AchievementRowViews {

    /** The progress row of an achievement with a progress bar (include_ach_progress). */
    static final class ProgressViews {
        final LinearLayout container;
        final ProgressBar progressBar;
        /** #progress */
        final TextView currentText;
        /** #total */
        final TextView maxText;

        ProgressViews(LinearLayout container, ProgressBar progressBar, TextView currentText, TextView maxText) {
            this.container = container;
            this.progressBar = progressBar;
            this.currentText = currentText;
            this.maxText = maxText;
        }
    }

    private final ImageCardBinding binding;

    /** #ach_image */
    final ZootImageView icon;
    /** #track_icon */
    final ImageView trackIcon;
    /** #share_icon */
    final ImageView shareIcon;
    /** #overflow_icon */
    final ImageView percentIcon;
    /** #unlock_date */
    final TextView unlockedText;
    /** #description */
    final TextView description;
    /** #ach_points */
    final TextView points;
    final ProgressViews progressLayout;

    AchievementRowViews(ImageCardBinding binding) {
        this.binding = binding;
        icon = binding.image;
        trackIcon = binding.checkIcon;
        shareIcon = binding.lockIcon;
        percentIcon = binding.icon;
        unlockedText = binding.percentText;
        description = binding.subtitle;
        points = binding.title;
        progressLayout = new ProgressViews(binding.achProgress.rootLayout, binding.achProgress.progressBar,
                binding.achProgress.titleText, binding.achProgress.subtitleText);
    }

    View getRoot() {
        return binding.getRoot();
    }

    /** Binds a variable of the row's layout (1: the achievement, whose name the layout shows). */
    boolean setVariable(int variableId, Object value) {
        return binding.setVariable(variableId, value);
    }
}
