package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding adapters that the list item bindings call: text is set as the data binding library sets
 * android:text.
 */
public final class BindingAdapters {
    public static void setText(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
    }

    private BindingAdapters() {
    }
}
