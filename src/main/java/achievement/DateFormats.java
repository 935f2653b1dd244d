package achievement;

import java.text.DateFormat;
import java.util.Locale;

public final class DateFormats {
  /**
   * Style 2 is DateFormat.MEDIUM. The default locale is read once, at class load.
   */
  private static final DateFormat FORMATTER = DateFormat.getDateInstance(2,
      Locale.getDefault());

  public static final DateFormat getFormatter() {
    return FORMATTER;
  }
}
