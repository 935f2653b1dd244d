/*
 * Material text field that reports AUTOFILL_TYPE_NONE, so Android's autofill framework neither
 * offers to fill nor saves its value.
 */
package hr.alsano.tenacity.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public final class NoAutoFillEditText extends TextInputEditText {

    public NoAutoFillEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getAutofillType() {
        return AUTOFILL_TYPE_NONE;
    }
}
