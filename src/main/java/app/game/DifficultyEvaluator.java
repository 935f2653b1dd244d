package app.game;

import achievement.Achievement;

import hr.alsano.tenacity.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Difficulty evaluator class for determining a games difficulty based on given AchievementProgress
 * instance
 */
public final class DifficultyEvaluator {
  /** Average score value */
  private final double averageScore;

  /** Difficulty counts mapped from Difficulty enum values */
  private final HashMap<Difficulty, Integer> countsByDifficulty;

  /**
   * Each achievement's global percent is bucketed with fromAverage and counted. The plain mean of
   * those percents drives the base difficulty in evaluate.
   */
  public DifficultyEvaluator(final AchievementProgress gameProgress) {
    this.countsByDifficulty = new HashMap<>();
    List<Achievement> scores = gameProgress.getAchievements();
    double totalScore = 0.0;
    for (Achievement achievement : gameProgress.getAchievements()) {
      double score = achievement.getRarity();
      totalScore += score;
      DifficultyEvaluator.Difficulty diff = Difficulty.COMPANION.fromAverage(score);
      if (countsByDifficulty.containsKey(diff)) {
        Integer count = this.countsByDifficulty.get(diff);
        this.countsByDifficulty.put(diff, count + 1);
      } else {
        this.countsByDifficulty.put(diff, 1);
      }
    }
    // The mean covers every achievement, unlocked or not. For example, 2.0 and 12.0 give 7.0.
    this.averageScore = totalScore / (double) scores.size();
  }

  /**
   * Evaluates a games difficulty based on give achievement progress data
   *
   * @return Difficulty enum value
   */
  public final DifficultyEvaluator.Difficulty evaluate() {
    // Starts from the mean via fromCompletion, then each rare bucket sets a floor. Any LEGENDARY
    // achievement keeps the result at HARD or harder, VERY_HARD keeps it at NORMAL or harder, and
    // HARD keeps it at EASY or harder. Each step only moves toward harder, so the hardest floor
    // wins in any order. For example, a mean of 45 gives EASY, and one achievement at 0.2 percent
    // lifts it to HARD.
    DifficultyEvaluator.Difficulty difficulty = Difficulty.COMPANION.fromCompletion(this.averageScore);
    if (countsByDifficulty.get(DifficultyEvaluator.Difficulty.LEGENDARY) != null
        && difficulty.isHarderThan((DifficultyEvaluator.Difficulty.HARD))) {
      difficulty = (DifficultyEvaluator.Difficulty.HARD);
    }
    if (countsByDifficulty.get(DifficultyEvaluator.Difficulty.VERY_HARD) != null
        && difficulty.isHarderThan((DifficultyEvaluator.Difficulty.NORMAL))) {
      difficulty = (DifficultyEvaluator.Difficulty.NORMAL);
    }
    if (countsByDifficulty.get(DifficultyEvaluator.Difficulty.HARD) != null
        && difficulty.isHarderThan((DifficultyEvaluator.Difficulty.EASY))) {
      difficulty = (DifficultyEvaluator.Difficulty.EASY);
    }
    return difficulty;
  }

  /**
   * An enum to represent difficulty values with their respective display text, and string keys
   */
  public static enum Difficulty {
    /**
     * Declaration order is the scale used by isHarderThan, so reordering constants changes
     * evaluate.
     */
    LEGENDARY(R.string.difficulty_hardest, "LEGENDARY"),
    VERY_HARD(R.string.difficulty_very_hard, "VERY_HARD"),
    HARD(R.string.difficulty_hard, "HARD"),
    NORMAL(R.string.difficulty_normal, "NORMAL"),
    EASY(R.string.difficulty_easy, "EASY"),
    VERY_EASY(R.string.difficulty_very_easy, "VERY_EASY"),
    TRIVIAL(R.string.difficulty_easiest, "TRIVIAL");

    private final int labelRes;
    /**
     * These keys are what GameEntry stores and fromKey matches, so changing one sends stored
     * entries to NORMAL.
     */
    private final String key;
    public static final DifficultyEvaluator.Difficulty.Companion COMPANION =
        new DifficultyEvaluator.Difficulty.Companion();

    /** Compares declaration order; later constants are easier */
    public final boolean isHarderThan(DifficultyEvaluator.Difficulty otherDifficulty) {
      // True when this constant is declared later than the other.
      return this.ordinal() > otherDifficulty.ordinal();
    }

    private Difficulty(final int labelRes, final String key) {
      this.labelRes = labelRes;
      this.key = key;
    }
    
    /** Label res getter */
    public final int getLabelRes() {
      return this.labelRes;
    }
    /** Key getter */
    public final String getKey() {
      return this.key;
    }
    
    /**
     *   Companion object of the Difficulty enum
     */
    public static final class Companion {
      /**
       * Difficulty search by key
       *
       * @param key Searched key
       * @return Enum value, if no difficulty found, returns normal
       */
      public final DifficultyEvaluator.Difficulty fromKey(final String key) {
        for (DifficultyEvaluator.Difficulty object : DifficultyEvaluator.Difficulty.values()) {
          if (Objects.equals(object.getKey(), key)) {
            return object;
          }
        }
        return (DifficultyEvaluator.Difficulty.NORMAL);
      }

      /**
       * Difficulty search for average
       *
       * @param score Average score value
       * @return Difficulty enum
       */
      public final DifficultyEvaluator.Difficulty fromAverage(double score) {
        // Upper bounds are exclusive. For example, 0.3 is VERY_HARD, 8.0 is NORMAL, and 60 or
        // above is TRIVIAL.
        return score < 0.3
            ? (DifficultyEvaluator.Difficulty.LEGENDARY)
            : (score < (double) 1.0F
                ? (DifficultyEvaluator.Difficulty.VERY_HARD)
                : (score < (double) 8.0F
                    ? (DifficultyEvaluator.Difficulty.HARD)
                    : (score < (double) 25.0F
                        ? (DifficultyEvaluator.Difficulty.NORMAL)
                        : (score < (double) 40.0F
                            ? (DifficultyEvaluator.Difficulty.EASY)
                            : (score < (double) 60.0F
                                ? (DifficultyEvaluator.Difficulty.VERY_EASY)
                                : (DifficultyEvaluator.Difficulty.TRIVIAL))))));
      }

      /**
       * Difficulty search for completion rate
       *
       * @param score Completion rate value
       * @return Difficulty enum
       */
      public final DifficultyEvaluator.Difficulty fromCompletion(final double score) {
        // Coarser bounds than fromAverage. For example, 5.0 gives VERY_HARD here but HARD there,
        // and 60 or above is TRIVIAL.
        return score < (double) 5.0F
            ? (DifficultyEvaluator.Difficulty.LEGENDARY)
            : (score < (double) 10.0F
                ? (DifficultyEvaluator.Difficulty.VERY_HARD)
                : (score < (double) 20.0F
                    ? (DifficultyEvaluator.Difficulty.HARD)
                    : (score < (double) 35.0F
                        ? (DifficultyEvaluator.Difficulty.NORMAL)
                        : (score < (double) 50.0F
                            ? (DifficultyEvaluator.Difficulty.EASY)
                            : (score < (double) 60.0F
                                ? (DifficultyEvaluator.Difficulty.VERY_EASY)
                                : (DifficultyEvaluator.Difficulty.TRIVIAL))))));
      }

      private Companion() {}
    }
  }
}
