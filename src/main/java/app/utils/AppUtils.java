/*
 * Static helpers that keep no state of their own: random operand values, a Locale from a saved
 * code, counter text, dialog window backgrounds, result counts and one swap step of an answer
 * shuffle. Each call stands alone, so their order never matters. The exceptions are the builder
 * passed to formatCounter and the list passed to swapAndGetText, which both calls change.
 */
package app.utils;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/**
 * Small helpers shared by the screens: operand draws, the saved language, the "n/10" counter, the
 * result dialogs and the answer shuffle.
 */
public final class AppUtils {

    /**
     * The private constructor stops instances from being made, since every member is static.
     */
    private AppUtils() {
    }

    /**
     * Returns Math.random() * scale + offset, a value in [offset, offset + scale). Callers cast it
     * to int, so (10, 1) gives 1 to 10 inclusive.
     */
    public static double randomInRange(double scale, double offset) {
        // Math.random() is below 1, so the result never reaches offset + scale and an int cast
        // stays inside the range; a negative scale would give values in (offset + scale, offset]
        // instead.
        return Math.random() * scale + offset;
    }

    /**
     * Returns the Locale for a saved language code such as "en", "tr" or "de". An empty code gives
     * the root locale.
     */
    public static Locale toLocale(String languageCode) {
        // A new Locale is built on every call, and the code is used as given, with no check that
        // it names a known language.
        return new Locale(languageCode);
    }

    /**
     * Appends the number and the suffix to the builder and returns the text, e.g. 3 and "/10" give
     * "3/10".
     */
    public static String formatCounter(StringBuilder builder, int number, String suffix) {
        // The builder is not cleared first, so a builder already holding "1/10" would yield
        // "1/102/10"; pass an empty one each time.
        return builder.append(number).append(suffix).toString();
    }

    /**
     * Sets a plain colour as the dialog window's background. Callers pass Color.TRANSPARENT,
     * so only the layout's own background shows.
     */
    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * Fills the two count views of a result dialog: the correct count as given, the wrong count
     * as text.
     */
    public static void setCountTexts(int wrongCount, TextView correctView, String correctText, TextView wrongView) {
        correctView.setText(correctText);
        wrongView.setText(String.valueOf(wrongCount));
    }

    /**
     * One step of the answer shuffle. Moves the element at from to to, puts value (the element
     * that was at to) at target, and returns the element at shownIndex as text. Callers pass
     * (list, i, j, list.get(j), i, 0), which swaps i and j and shows the first entry.
     */
    public static String swapAndGetText(List<Integer> list, int from, int to, int value, int target, int shownIndex) {
        // The element at to is overwritten here, so value must be read before the call; passing
        // list.get(j) as an argument does this because Java evaluates arguments first.
        list.set(to, list.get(from));
        list.set(target, value);
        // shownIndex is read after both writes, so the text reflects the list after the swap.
        return String.valueOf(list.get(shownIndex));
    }
}
