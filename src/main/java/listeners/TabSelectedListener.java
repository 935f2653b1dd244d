package listeners;

/**
 * The same do-nothing OnTabSelectedListener as SimpleOnTabSelectedListener, under the name
 * SortFilterGamesLayout uses.
 */
public abstract class TabSelectedListener extends SimpleOnTabSelectedListener {
}
