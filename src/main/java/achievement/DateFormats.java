package achievement;

import java.text.DateFormat;
import java.util.Locale;

public final class DateFormats {
  /**
   * The default locale is read once, at class load.
   */
  private static final DateFormat FORMATTER = DateFormat.getDateInstance(DateFormat.MEDIUM,
      Locale.getDefault());

  public static final DateFormat getFormatter() {
    return FORMATTER;
  }
}
