package listeners;

import android.view.View;
import android.widget.AdapterView;

/**
 * An OnItemSelectedListener for callers that only react to a selection: nothing happens when the
 * selection is cleared.
 */
public abstract class SimpleOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public abstract void onItemSelected(AdapterView<?> adapterView, View view, int position, long id);

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
