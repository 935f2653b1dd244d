/*
 * Text view that starts invisible and appears only when text is set through showText. hide makes
 * it invisible again while it keeps its layout space.
 */
package hr.alsano.tenacity.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class AppearingTextView extends AppCompatTextView {

    public AppearingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        hideInitially();
    }

    private void hideInitially() {
        // In the layout editor the view stays visible so its preview text shows.
        if(isInEditMode()) {
            return;
        }

        setVisibility(INVISIBLE);
    }

    public void showText(int stringRes) {
        setText(stringRes);
        setVisibility(VISIBLE);
    }

    public void showText(String string) {
        setText(string);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }
}
