/*
 * Builds lookups keyed by app id from GameEntry collections: an order-keeping map from id to
 * entry, and hash sets of the ids as Integer or Long. Each helper walks its input once with an
 * iterator and reads only getAppId, so entries are not changed.
 */
package app.game;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

/** Collection helpers for GameEntry lists */
public final class DifficultyCollectionsKt {
  /** GameEntry map built from Id */
  public static final Map<Integer, GameEntry> associateById(final Iterable<GameEntry> games) {
    // Presizes from the collection size, or 10 for other iterables, so filling the map avoids
    // rehashing; the capacity is never below 16.
    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(games, 10)), 16);
    Map<Integer, GameEntry> gamesById = new LinkedHashMap<>(capacity);
    Iterator<GameEntry> iterator = games.iterator();

    while (iterator.hasNext()) {
      GameEntry game = iterator.next();
      Integer id = game.getAppId();
      // A repeated id replaces the earlier entry's value but keeps its first position in iteration
      // order.
      gamesById.put(id, game);
    }

    return gamesById;
  }

  /** HashSet built from game Id */
  public static final HashSet<Integer> toIdSet(final List<GameEntry> games) {
    HashSet<Integer> idSet = new HashSet<>();
    Collection<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(games, 10));
    Iterator<GameEntry> iterator = games.iterator();

    while (iterator.hasNext()) {
      GameEntry game = iterator.next();
      Integer id = game.getAppId();
      ids.add(id);
    }

    // Duplicate ids collapse here, so the set can be smaller than the list.
    idSet.addAll(ids);
    return idSet;
  }

  /** HashSet built from Long Id */
  public static final HashSet<Long> toLongIdSet(final List<GameEntry> games) {
    HashSet<Long> idSet = new HashSet<>();
    Collection<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(games, 10));
    Iterator<GameEntry> iterator = games.iterator();

    while (iterator.hasNext()) {
      GameEntry game = iterator.next();
      // Widened to long because a Long set never matches Integer lookups.
      long id = (long) game.getAppId();
      Long boxedId = id;
      ids.add(boxedId);
    }

    idSet.addAll(ids);
    return idSet;
  }
}
