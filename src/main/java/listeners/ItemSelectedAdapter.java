package listeners;

import android.widget.AdapterView;

/**
 * OnItemSelectedListener that ignores onNothingSelected, so a caller writes only onItemSelected.
 */
public abstract class ItemSelectedAdapter implements AdapterView.OnItemSelectedListener {

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
