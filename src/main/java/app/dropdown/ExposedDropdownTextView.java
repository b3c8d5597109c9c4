package app.dropdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;

import app.theme.ThemeOverlayUtils;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputLayout;
import com.telvotra.supermaths.R;

import java.util.Locale;

/**
 * Dropdown field that keeps its own popup alongside the superclass one. When inside a
 * TextInputLayout, it borrows that layout's hint and can widen itself to fit its items.
 */
public class ExposedDropdownTextView extends androidx.appcompat.widget.AppCompatAutoCompleteTextView {

    public final ListPopupWindow popup;
    public final AccessibilityManager accessibilityManager;
    // Needed to be able to measure the decorated list view.
    public final Rect paddingRect = new Rect();

    public static void setTextFromItem(ExposedDropdownTextView view, Object item) {
        // Passing false sets the text without filtering, so the item list is not narrowed to the
        // new text.
        view.setText(view.convertSelectionToString(item), false);
    }

    public ExposedDropdownTextView(Context context, AttributeSet attrs) {
        super(ThemeOverlayUtils.wrapWithThemeOverlay(context, attrs, R.attr.autoCompleteTextViewStyle, 0), attrs, R.attr.autoCompleteTextViewStyle);
        // Reread after super() so that attributes resolve against the theme-wrapped context, not
        // the one passed in.
        context = getContext();
        TypedArray attributes = com.google.android.material.internal.ThemeEnforcement.obtainStyledAttributes(context, attrs, com.google.android.material.R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        // When inputType is present and none, the key listener is removed, so typing cannot
        // change the text.
        if (attributes.hasValue(com.google.android.material.R.styleable.MaterialAutoCompleteTextView_android_inputType)
                && attributes.getInt(com.google.android.material.R.styleable.MaterialAutoCompleteTextView_android_inputType, InputType.TYPE_NULL) == InputType.TYPE_NULL) {
            setKeyListener(null);
        }

        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.popup = new ListPopupWindow(context, null, R.attr.listPopupWindowStyle, 0);
        this.popup.setModal(true);
        this.popup.setAnchorView(this);
        this.popup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        // The popup shows the adapter the superclass already holds; setAdapter keeps the two in
        // step later.
        this.popup.setAdapter(this.getAdapter());
        this.popup.setOnItemClickListener(new PopupItemClickListener(this));
        attributes.recycle();
    }

    /**
     * Returns the hint of the enclosing {@link TextInputLayout} when it provides the hint,
     * otherwise this view's own hint.
     */
    @Override
    public CharSequence getHint() {
        TextInputLayout textInputLayout = findTextInputLayout();
        if (textInputLayout != null && textInputLayout.isProvidingHint()) {
            // If we're in a TextInputLayout and it's providing it's hint to us, return it's hint
            return textInputLayout.getHint();
        }
        return super.getHint();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout textInputLayout = findTextInputLayout();
        // The manufacturer name is lowercased with Locale.ENGLISH so the comparison does not
        // depend on the device locale. Applies only when this view has no hint of its own.
        if (textInputLayout != null && textInputLayout.isProvidingHint() && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            // On Meizu devices, set an empty hint while the TextInputLayout provides the hint
            setHint("");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only AT_MOST is adjusted. EXACTLY widths are left as measured.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // Widen the view so that the widest measured dropdown item fits.
            int measuredWidth = getMeasuredWidth();

            int width = 0;
            ListAdapter adapter = this.getAdapter();
            TextInputLayout textInputLayout = findTextInputLayout();
            if (adapter != null && textInputLayout != null) {
                int widthMeasureSpecCopy =
                        MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
                int heightMeasureSpecCopy =
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
                // Measure at most 15 items, starting from the selected position where possible.
                int position = Math.max(0, popup.isShowing() ? popup.getListView().getSelectedItemPosition() : -1);
                // Example: selected item 30 of 40 gives end = min(40, 45) = 40 and start = 25, so
                // items 25 to 39 are measured. With 10 items, all 0 to 9 are measured.
                int maxMeasureCount = 15;
                int end = Math.min(adapter.getCount(), position + maxMeasureCount);
                int start = Math.max(0, end - maxMeasureCount);
                int itemType = 0;
                View itemView = null;
                // A view is reused only while the view type stays the same. Handing getView a view
                // of another type could bind data into the wrong layout.
                for (int i = start; i < end; i++) {
                    int positionType = adapter.getItemViewType(i);
                    if (positionType != itemType) {
                        itemType = positionType;
                        itemView = null;
                    }
                    itemView = adapter.getView(i, itemView, textInputLayout);
                    // measure() needs layout params; items without them are measured as
                    // wrap_content.
                    if (itemView.getLayoutParams() == null) {
                        itemView.setLayoutParams(
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    itemView.measure(widthMeasureSpecCopy, heightMeasureSpecCopy);
                    width = Math.max(width, itemView.getMeasuredWidth());
                }
                // Add the horizontal padding of the popup background.
                Drawable background = popup.getBackground();
                if (background != null) {
                    background.getPadding(paddingRect);
                    width += paddingRect.left + paddingRect.right;
                }

                // Make sure the end/dropdown icon has enough room to show it's icon.
                width += textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).getMeasuredWidth();
            }

            // The result is never narrower than the superclass measure and never wider than the
            // AT_MOST limit.
            setMeasuredDimension(
                    // Set the width to the width of the largest item plus padding to match expected behavior.
                    Math.min(Math.max(measuredWidth, width), MeasureSpec.getSize(widthMeasureSpec)),
                    getMeasuredHeight());
        }
    }

    /** Returns the nearest parent that is a TextInputLayout, or null if there is none. */
    public final TextInputLayout findTextInputLayout() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // Without this the popup would keep listing the old adapter's items.
        popup.setAdapter(getAdapter());
    }

    @Override
    public void showDropDown() {
        // accessibilityManager can be null when the service is unavailable; the superclass
        // dropdown is used then.
        if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
            popup.show();
        } else {
            super.showDropDown();
        }
    }
}
