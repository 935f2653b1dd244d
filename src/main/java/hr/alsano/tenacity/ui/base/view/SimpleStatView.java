/*
 * Card that shows a named statistic without an icon. The constructor inflates the row layout, then
 * sets the name and an optional value text size from the simpleStatView styled attributes. setStat
 * later displays any object's toString as the value through showText.
 */
package hr.alsano.tenacity.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;

import hr.alsano.tenacity.R;

import app.binding.SimpleStatRowBinding;
import app.resources2.StyleableIds;

public final class SimpleStatView extends MaterialCardView {

    public SimpleStatRowBinding binding;

    public SimpleStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        SimpleStatRowBinding binding = (SimpleStatRowBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_simple_stat, this, true);

        setBinding$app_release(binding);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, StyleableIds.simpleStatView, 0, 0);

        try {
            // Index 1 is the name and index 0 the text size within StyleableIds.simpleStatView.
            // These indexes differ from RichStatView's because each follows its own attribute
            // array.
            String name = typedArray.getString(1);
            binding.statName.setText(name);
            // A default of -1 marks an absent size, so only a positive pixel dimension replaces
            // the layout's text size.
            float textSize = typedArray.getDimension(0, -1);

            if (textSize > 0) {
                getBinding$app_release().statValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if setting the name or size throws.
            typedArray.recycle();
        }
    }

    public void setStat(Object stat) {
        // stat must be non-null; for example, an Integer 42 is shown as "42".
        getBinding$app_release().statValue.showText(stat.toString());
    }

    public final void setBinding$app_release(SimpleStatRowBinding simpleStatRowBinding) {
        binding = simpleStatRowBinding;
    }

    public final SimpleStatRowBinding getBinding$app_release() {
        return binding;
    }
}
