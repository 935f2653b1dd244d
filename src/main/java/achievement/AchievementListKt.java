/*
 * Helpers over achievement lists: total the points, keep entries whose key is in a set, test
 * whether any entry is shared, and merge scraped values into the entries by lowercased display
 * name. Each takes the list as its first argument.
 */
package achievement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementListKt {
  public static final int sumPoints(List<Achievement> achievements) {
    Intrinsics.checkNotNullParameter(achievements, "<this>");

    int points = 0;
    if (!achievements.isEmpty()) {
      // Walks from the end to the start; the order does not change the sum, and an empty list
      // gives 0.
      for (ListIterator iterator = achievements.listIterator(achievements.size()); iterator.hasPrevious(); points += ((Achievement) iterator.previous()).getPoints()) {
      }
    }

    return points;
  }

  public static final List<Achievement> filterByIds(List<Achievement> achievements, Set<String> ids) {
    Intrinsics.checkNotNullParameter(achievements, "<this>");
    Intrinsics.checkNotNullParameter(ids, "ids");

    List result = new ArrayList();
    Iterator iterator = achievements.iterator();

    while(iterator.hasNext()) {
      Object element = iterator.next();
      // Keys must match exactly; input order and duplicate entries are kept.
      if (ids.contains(((Achievement)element).getKey())) {
        result.add(element);
      }
    }

    return result;
  }

  public static final boolean anyShared(List<Achievement> achievements) {
    // A null or empty list gives false.
    if (achievements != null && !achievements.isEmpty()) {
      Iterator iterator = achievements.iterator();

      while(iterator.hasNext()) {
        if (((Achievement)iterator.next()).isShared()) {
          return true;
        }
      }
    }

    return false;
  }

  public static final List<Achievement> applyScrapedInfo(List<Achievement> achievements, Map<String, ScrapedInfo> achScrappedInfoMap) {
    Intrinsics.checkNotNullParameter(achievements, "<this>");
    Intrinsics.checkNotNullParameter(achScrappedInfoMap, "achScrappedInfoMap");

    for (Achievement ach : achievements) {
        String displayName = ach.getDisplayName();
        Locale locale = Locale.US;
        // Lowercasing in Locale.US keeps the lookup independent of the device's language rules, so
        // map keys must be lowercased the same way.
        String key = displayName.toLowerCase(locale);

        ScrapedInfo scrapedInfo = achScrappedInfoMap.get(key);
        if (scrapedInfo == null) {
            continue;
        }

        ach.setFriendCount(scrapedInfo.getFriendCount());
        ach.setGlobalPercent(scrapedInfo.getGlobalPercent());

        if (ach.isSecret()) {
            // Only secret entries take the scraped description, and a null one becomes an empty
            // string because setDescription rejects null.
            ach.setDescription(scrapedInfo.getDescription() != null ? scrapedInfo.getDescription() : "");
        }
    }

    // The same list is returned, with its entries changed in place.
    return achievements;
  }
}
