/*
 * Image view built on ZootImageView that, at construction, adds a CircleTransformation and sets a
 * circular placeholder drawable.
 */
package hr.alsano.tenacity.ui.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import hr.alsano.tenacity.R;

import image.CircleTransformation;

public final class CircleImageView extends ZootImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPlaceholder();
    }

    private void initPlaceholder() {
        addTransformation(new CircleTransformation());

        Drawable drawable = getResources().getDrawable(R.drawable.placeholder_circle);

        setPlaceholderDrawable(drawable);
    }
}
