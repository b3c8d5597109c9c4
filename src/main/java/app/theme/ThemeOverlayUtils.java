package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.telvotra.supermaths.R;

public class ThemeOverlayUtils {
  public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
  public static final int[] THEME_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

  /**
   * Returns a theme wrapper with the themeOverlay attribute read from the given
   * AttributeSet applied. If themeOverlay is not specified, or is a theme overlay that has been
   * already wrapped using this method, returns the passed context as is.
   */
  public static Context wrapWithThemeOverlay(
      Context originalContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray overlayTypedArray =
        originalContext.obtainStyledAttributes(
            attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    // 0 means no overlay was given.
    int themeOverlay = overlayTypedArray.getResourceId(0, 0);
    overlayTypedArray.recycle();
    // Prevents stacking the same overlay twice when the view gets a context already wrapped with
    // it.
    boolean isAlreadyWrapped = originalContext instanceof ContextThemeWrapper
      && ((ContextThemeWrapper) originalContext).getThemeResId() == themeOverlay;
    if (themeOverlay != 0 && !isAlreadyWrapped) {
      // Wrap the context with the overlay, then apply the theme set on the view on top of it.
      ContextThemeWrapper contextWithThemeOverlay =
          new ContextThemeWrapper(originalContext, themeOverlay);

      TypedArray typedArray = originalContext.obtainStyledAttributes(attrs, THEME_ATTRS);
      int viewTheme = typedArray.getResourceId(0, 0);
      // Falls back to "theme" when "android:theme" is not set on the view.
      int legacyViewTheme = typedArray.getResourceId(1, 0);
      typedArray.recycle();

      if (viewTheme == 0) {
        viewTheme = legacyViewTheme;
      }
      // Applied with force after the overlay, so the view's own theme wins wherever the two set
      // the same attribute.
      if (viewTheme != 0) {
        contextWithThemeOverlay.getTheme().applyStyle(viewTheme, /* force= */ true);
      }

      return contextWithThemeOverlay;
    }
    return originalContext;
  }
}
