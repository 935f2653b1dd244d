package app.filter;

import java.util.List;

/**
 * Picks the items a list shows. Adapters call it as apply (game lists) or filter (friend lists).
 */
public interface AchievementFilter<T> {

    List<T> apply(List<T> items);

    default List<T> filter(List<T> items) {
        return apply(items);
    }
}
