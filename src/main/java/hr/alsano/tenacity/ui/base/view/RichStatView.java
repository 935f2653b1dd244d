/*
 * Card that shows a named statistic with an icon. The constructor inflates the layout, then fills
 * the name, value text size and icon from the richStatView styled attributes. setStat later
 * displays any object's toString as the value through showText.
 */
package hr.alsano.tenacity.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;

import hr.alsano.tenacity.R;

import app.binding.RichStatBinding;
import app.resources2.StyleableIds;

public final class RichStatView extends MaterialCardView {

    public RichStatBinding binding;

    public RichStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        RichStatBinding binding = (RichStatBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_rich_stat, this, true);

        setBinding$app_release(binding);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, StyleableIds.richStatView, 0, 0);

        try {
            // Indexes 2, 1 and 0 are the name, text size and icon positions within
            // StyleableIds.richStatView, so they must follow that array's order.
            String name = typedArray.getString(2);
            binding.statName.setText(name);
            // A default of -1 marks an absent size, and only a positive dimension overrides the
            // layout. The value is already in pixels, hence COMPLEX_UNIT_PX.
            float textSize = typedArray.getDimension(1, -1);

            if (textSize > 0) {
                this.binding.statValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            Drawable statDrawable = typedArray.getDrawable(0);

            binding.statIcon.setImageDrawable(statDrawable);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters throws.
            typedArray.recycle();
        }
    }

    public void setStat(Object stat) {
        // stat must be non-null; null throws NullPointerException at toString.
        getBinding$app_release().statValue.showText(stat.toString());
    }

    public final void setBinding$app_release(RichStatBinding richStatBinding) {
        binding = richStatBinding;
    }

    public final RichStatBinding getBinding$app_release() {
        return binding;
    }
}
