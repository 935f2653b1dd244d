package app.achievements.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Header row of a list that tells how many items the list shows, as "3 achievements". The view is
 * the TextView of header_item_count; subclasses name the plural of what is counted.
 */
public abstract class CountHeaderBase extends RecyclerView.ViewHolder {

    public CountHeaderBase(View headerCountView) {
        super(headerCountView);
    }

    /** The plural resource holding the counted word alone. */
    protected abstract int getPluralRes();

    public final void bindCount(int count) {
        String word = itemView.getResources().getQuantityString(getPluralRes(), count);
        ((TextView) itemView).setText(count + " " + word);
    }
}
