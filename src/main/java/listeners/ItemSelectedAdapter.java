package listeners;

/**
 * The same OnItemSelectedListener as SimpleOnItemSelectedListener, under the name
 * SpinnerSelectionListener uses.
 */
public abstract class ItemSelectedAdapter extends SimpleOnItemSelectedListener {
}
