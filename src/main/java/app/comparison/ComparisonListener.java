/*
 * Callback through which a host hands a finished GameProgressComparison to a comparison fragment.
 */
package app.comparison;

import app.game.GameProgressComparison;

public interface ComparisonListener {

  void bindComparison(GameProgressComparison gameProgressComparison);
}
