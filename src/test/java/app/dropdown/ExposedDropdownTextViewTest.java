/*
 * Robolectric tests for ExposedDropdownTextView placed inside a TextInputLayout, plus
 * ThemeOverlayUtils. fieldInLayout builds the shared fixture: a themed layout with a hint that
 * holds a new field. The tests check that the field reports the layout's hint, and that picking a
 * popup item sets the field's text without filtering the adapter. They also check that wrapping a
 * context with a theme overlay adds a wrapper once and returns an already wrapped context
 * unchanged.
 */
package app.dropdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.view.ContextThemeWrapper;

import app.theme.ThemeOverlayUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.telvotra.supermaths.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExposedDropdownTextViewTest {

    private ExposedDropdownTextView fieldInLayout(Context context) {
        // TextInputLayout needs a MaterialComponents theme, so the context is wrapped before
        // either view is built.
        Context themed = new ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light);
        TextInputLayout layout = new TextInputLayout(themed);
        layout.setHint("Level");
        // The hint is set on the layout before the field is added, so the first test shows the
        // field taking its hint from the enclosing layout.
        ExposedDropdownTextView field = new ExposedDropdownTextView(themed, null);
        layout.addView(field);
        return field;
    }

    @Test
    public void showsTheEnclosingLayoutsHint() {
        assertEquals("Level", fieldInLayout(RuntimeEnvironment.getApplication()).getHint().toString());
    }

    @Test
    public void choosingAPopupItemSetsItsTextAndKeepsTheFullList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExposedDropdownTextView field = fieldInLayout(activity);
        // TextInputLayout puts the field inside an inner frame, so the field's grandparent is the
        // layout; attaching that to the activity window gives the popup a window to show in.
        activity.setContentView((TextInputLayout) field.getParent().getParent());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, new String[] {"One", "Two", "Three"});
        field.setAdapter(adapter);
        // Idling runs work that setAdapter posts, so the popup has its items before show().
        shadowOf(Looper.getMainLooper()).idle();

        field.popup.show();
        // Position 1 is "Two"; the count of 3 checked afterwards shows the chosen text did not
        // filter the adapter down.
        field.popup.performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Two", field.getText().toString());
        assertEquals(3, adapter.getCount());
    }

    @Test
    public void wrapsWithTheOverlayOnce() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
                .build();
        Context wrapped = ThemeOverlayUtils.wrapWithThemeOverlay(context, attrs, 0, 0);
        // The attribute names an overlay, so a new ContextThemeWrapper carrying that overlay's
        // style id must come back.
        assertNotSame(context, wrapped);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Passing the wrapped context in again must return the same object, so repeated wrapping
        // never stacks overlays.
        assertSame(wrapped, ThemeOverlayUtils.wrapWithThemeOverlay(wrapped, attrs, 0, 0));
    }
}
