/*
 * Card that shows a title and two values side by side and colors the larger value with the theme's
 * colorPrimary. The title comes from a styled attribute read once at construction. Each setter
 * formats both numbers, shows them through AppearingTextView.showText and then colors the larger
 * one. Equal values leave both text colors as they are.
 */
package hr.alsano.tenacity.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;

import app.binding.TitledStatsBinding;
import app.resources2.StyleableIds;
import app.theme.ThemeUtils;

import hr.alsano.tenacity.R;

import java.util.Arrays;
import java.util.Locale;

public final class StatComparisonView extends MaterialCardView {
	/**
	 * Set during construction by inflateLayout. The setters read it through getBinding$app_release
	 * and assume it is non-null.
	 */
	public TitledStatsBinding binding;

	public StatComparisonView(final Context context, final AttributeSet set) {
		super(context, set);
		inflateLayout(context, set);
	}

	private final void inflateLayout(final Context context, final AttributeSet set) {
		// attachToRoot true makes the inflated view_stat_comparison layout children of this card.
		final TitledStatsBinding titledStatsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_stat_comparison, this, true);
		this.setBinding$app_release(titledStatsBinding);
		// Index 0 of StyleableIds.statComparisonView is read as the title, which is null when the attribute
		// is unset. The finally block recycles the TypedArray even if setting the title throws.
		final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(set, StyleableIds.statComparisonView, 0, 0);
		try {
			this.getBinding$app_release().title.setText((CharSequence)obtainStyledAttributes.getString(0));
		} finally {
			obtainStyledAttributes.recycle();
		}
	}

	public final void setDecimalValues(final double n, final double n2) {
		final AppearingTextView w = this.getBinding$app_release().firstValue;
		final Locale us = Locale.US;
		// Locale.US keeps a dot as the decimal separator whatever the device locale, and %.2f
		// rounds to two places: 3.14159 shows as "3.14" and 1.5 as "1.50". Arrays.copyOf only
		// builds the one-element varargs array.
		final String format = String.format(us, "%.2f", Arrays.copyOf(new Object[] { n }, 1));
		w.showText(format);
		final AppearingTextView x = this.getBinding$app_release().secondValue;
		final String format2 = String.format(us, "%.2f", Arrays.copyOf(new Object[] { n2 }, 1));
		x.showText(format2);
		final ThemeUtils.Companion utils = ThemeUtils.Companion;
		final Context context = this.getContext();
		final int themeColor = utils.getThemeColor(context, R.attr.colorPrimary);
		// The comparisons are strict, so with 4.0 and 4.0 neither branch runs.
		if (n > n2) {
			this.getBinding$app_release().firstValue.setTextColor(themeColor);
		} else if (n2 > n) {
			this.getBinding$app_release().secondValue.setTextColor(themeColor);
		}
	}

	/**
	 * Same flow as setDecimalValues with plain decimal integers: 12 and 7 color the first value.
	 */
	public final void setIntValues(final int n, final int n2) {
		this.getBinding$app_release().firstValue.showText(String.valueOf(n));
		this.getBinding$app_release().secondValue.showText(String.valueOf(n2));
		final ThemeUtils.Companion utils = ThemeUtils.Companion;
		final Context context = this.getContext();
		final int themeColor = utils.getThemeColor(context, R.attr.colorPrimary);
		if (n > n2) {
			this.getBinding$app_release().firstValue.setTextColor(themeColor);
		} else if (n2 > n) {
			this.getBinding$app_release().secondValue.setTextColor(themeColor);
		}
	}

	/**
	 * The comparison tab's name for setIntValues.
	 */
	public final void setValues(final int n, final int n2) {
		// Delegates unchanged, so its formatting and coloring match setIntValues.
		setIntValues(n, n2);
	}

	/**
	 * The long variant keeps the full 64-bit range without narrowing to int.
	 */
	public final void setLongValues(final long n, final long n2) {
		this.getBinding$app_release().firstValue.showText(String.valueOf(n));
		this.getBinding$app_release().secondValue.showText(String.valueOf(n2));
		final ThemeUtils.Companion utils = ThemeUtils.Companion;
		final Context context = this.getContext();
		final int themeColor = utils.getThemeColor(context, R.attr.colorPrimary);
		if (n > n2) {
			this.getBinding$app_release().firstValue.setTextColor(themeColor);
		} else if (n2 > n) {
			this.getBinding$app_release().secondValue.setTextColor(themeColor);
		}
	}

	/**
	 * The binding accessors are used by the inflation code and by every setter.
	 */
	public final void setBinding$app_release(final TitledStatsBinding binding) {
		this.binding = binding;
	}

	public final TitledStatsBinding getBinding$app_release() {
		return this.binding;
	}
}
