package app.listeners;

import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

/**
 * Closes the age selection dialog.
 */
public final class SelectAgeDismissListener implements View.OnClickListener {

    /**
     * The activity.
     */
    public final SelectAgeMenu activity;

    /**
     * Instantiates a listener that dismisses the activity's dialog.
     *
     * @param act the activity instance
     */
    public SelectAgeDismissListener(SelectAgeMenu act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // Only closes the dialog. No age, level or language value is stored here.
        activity.licenseDialog.dismiss();
    }
}
