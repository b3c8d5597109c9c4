/*
 * Opens a fixed web page on click: an ACTION_VIEW intent lets the system pick an app that handles
 * the address.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvotra.supermaths.MainActivity;

public final class InstagramLinkListener implements View.OnClickListener {
    public final MainActivity activity;

    public InstagramLinkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent instagramIntent = new Intent(Intent.ACTION_VIEW);
        instagramIntent.setData(Uri.parse("https://instagram.com/example.account/"));
        // Started from the held activity, so no new-task flag is needed.
        activity.startActivity(instagramIntent);
    }
}
