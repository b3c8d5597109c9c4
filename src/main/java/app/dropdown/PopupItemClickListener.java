/*
 * Turns a click in the dropdown field's popup list into a choice. The field's text is set from the
 * adapter item at the clicked position, and the field's own item click listener, when one is set,
 * gets the same arguments. The popup closes last.
 */
package app.dropdown;

import android.view.View;
import android.widget.AdapterView;

/**
 * An item click in the field's own popup: sets the chosen item's text without filtering, passes
 * the click on to the field's item click listener, and closes the popup.
 */
public class PopupItemClickListener implements AdapterView.OnItemClickListener {

    private final ExposedDropdownTextView view;

    public PopupItemClickListener(ExposedDropdownTextView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        ExposedDropdownTextView.setTextFromItem(view, view.getAdapter().getItem(position));
        AdapterView.OnItemClickListener listener = view.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(parent, itemView, position, id);
        }
        view.popup.dismiss();
    }
}
