/*
 * When clicked, opens a fixed web address with an implicit view intent, started from the held
 * MainActivity. The system chooses which installed app handles it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvotra.supermaths.MainActivity;

/*
    Entry point to browser to show the facebook page of the developer
 */
public final class FacebookLinkClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // No target class is given, so the data URI set next decides which app receives the
        // intent.
        Intent facebookPage = new Intent(Intent.ACTION_VIEW);
        facebookPage.setData(Uri.parse("https://facebook.com/sample-studio/"));
        activity.startActivity(facebookPage);
    }

    public final MainActivity activity;

    public FacebookLinkClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
