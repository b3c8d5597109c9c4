/*
 * Opens the app's own store listing by sending a view intent built from the activity's package
 * name.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvotra.supermaths.MainActivity;

/*
    Entry point to the store page of the app (rate us)
 */
public final class MainFooterClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Intent storePage = new Intent(Intent.ACTION_VIEW);
        // The package name is appended, so the link always points at whichever package is
        // installed.
        storePage.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(storePage);
    }

    public final MainActivity activity;

    public MainFooterClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
