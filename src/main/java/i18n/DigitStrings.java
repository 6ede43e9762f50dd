/*
 * Wraps ICU DecimalFormatSymbols.getDigitStrings and returns its result unchanged.
 */
package i18n;

import android.icu.text.DecimalFormatSymbols;

public final class DigitStrings {

  public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
    return symbols.getDigitStrings();
  }
}
