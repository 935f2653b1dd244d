/*
 * Binds one Achievement into a list row built from an ImageCardBinding, which is wrapped in
 * AchievementRowViews for field access to its child views. bind picks the icon, texts and visible
 * controls from the unlocked, shared and secret flags. It then stores the row position as a tag on
 * the track, percent and share icons, so one click listener per icon type can tell which row was
 * tapped. The companion supplies the row layout resource.
 */
package app.achievements.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import achievement.Achievement;

import app.binding.ImageCardBinding;
import app.theme.ThemeManager;

import hr.alsano.tenacity.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class AchievementViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Gives access to getLayoutRes without a holder instance.
	 */
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

	private AchievementRowViews binding;

	public AchievementViewHolder(ImageCardBinding binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		// The root view was already handed to the ViewHolder constructor above; the wrapper only
		// gives named access to the row's views.
		this.binding = new AchievementRowViews(binding);
	}

	public final void bind(int position, Achievement achievement, boolean tracked, View.OnClickListener onIconClick,
						   View.OnClickListener onSharedIconClick, View.OnClickListener onPercentIconClick) {
		Intrinsics.checkNotNullParameter(achievement, "achievement");

		// Hands the achievement to the binding as variable 1 before the views below are filled by
		// hand.
		this.binding.setVariable(1, achievement);

		View view = this.binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(view, "binding.root");

		// The context comes from the row's root view and is needed for the unlock text and the
		// points string.
		Context context = view.getContext();

		// Unlocked entries show the color icon, unlock text and percent icon. All others show the
		// gray icon with the track and share icons.
		if (achievement.isUnlocked()) {
			this.binding.icon.loadUrlWithPlaceholder(achievement.getIconUrl());
			this.binding.trackIcon.setVisibility(View.GONE);

			TextView view1 = this.binding.unlockedText;
			Intrinsics.checkNotNullExpressionValue(context, "context");
			view1.setText(achievement.getUnlockedText(context));
			this.binding.unlockedText.setVisibility(View.VISIBLE);
			this.binding.percentIcon.setVisibility(View.VISIBLE);
			this.binding.shareIcon.setVisibility(View.GONE);
		}
		else {
			this.binding.icon.loadUrlWithPlaceholder(achievement.getIconGrayUrl());
			this.binding.trackIcon.setVisibility(View.VISIBLE);
			this.binding.unlockedText.setVisibility(View.GONE);
			this.binding.percentIcon.setVisibility(View.GONE);
			this.binding.shareIcon.setVisibility(View.VISIBLE);
		}

		// Unlocked entries never show the progress block, even when shared. The maximum and its
		// label come from the friend count, the progress and its label from getGlobalPercent.
		if (achievement.isShared() && !achievement.isUnlocked()) {
			this.binding.progressLayout.container.setVisibility(View.VISIBLE);
			// Example: 12 friends and a global percent of 5 give a bar that is 5 of 12 full,
			// labelled 5 and 12.
			this.binding.progressLayout.progressBar.setMax(achievement.getFriendCount());
			this.binding.progressLayout.maxText.setText(String.valueOf(achievement.getFriendCount()));
			this.binding.progressLayout.progressBar.setProgress(achievement.getGlobalPercent());
			this.binding.progressLayout.currentText.setText(String.valueOf(achievement.getGlobalPercent()));
		}
		else {
			this.binding.progressLayout.container.setVisibility(View.GONE);
		}

		// Secret descriptions are hidden only for locked entries.
		if (achievement.isSecret() && !achievement.isUnlocked()) {
			this.binding.description.setText(R.string.hidden_achievement);
		}
		else {
			this.binding.description.setText(achievement.getDescription());
		}

		// The ach_points string is formatted with the points as the first argument and the rarity
		// as the second.
		this.binding.points.setText(context.getString(R.string.ach_points, achievement.getPoints(), achievement.getRarity()));

		//Bind listeners and tags
		this.binding.trackIcon.setTag(Integer.valueOf(position));
		// The tag is an Integer holding the position, and it is set again on every bind because a
		// recycled row would otherwise report its old position.
		this.binding.trackIcon.setOnClickListener(onIconClick);

		this.binding.percentIcon.setTag(Integer.valueOf(position));
		this.binding.percentIcon.setOnClickListener(onPercentIconClick);

		//Tint icon
		if (tracked) {
			// A tracked achievement gets the theme's primary tint on its track icon and any other
			// gets the standard icon tint; one branch runs on every bind, so a recycled row never
			// keeps the previous tint.
			ThemeManager.ThemeUtils themeUtils = ThemeManager.utils;
			ImageView view1 = this.binding.trackIcon;
			Intrinsics.checkNotNullExpressionValue(view1, "binding.trackIcon");
			themeUtils.tintPrimary(view1);
		}
		else {
			ThemeManager.ThemeUtils themeUtils = ThemeManager.utils;
			ImageView view1 = this.binding.trackIcon;
			Intrinsics.checkNotNullExpressionValue(view1, "binding.trackIcon");
			themeUtils.tintStandardIcon(view1);
		}

		this.binding.shareIcon.setTag(Integer.valueOf(position));
		this.binding.shareIcon.setOnClickListener(onSharedIconClick);
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		public final int getLayoutRes() {
			return hr.alsano.tenacity.R.layout.list_item_achievement;
		}
	}
}
