/*
 * Opens a fixed web page when the attached view is clicked, by starting an ACTION_VIEW intent from
 * the MainActivity passed to the constructor.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvotra.supermaths.MainActivity;

/*
    Entry point to browser to show the twitter page of the developer
 */
public final class TwitterLinkClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Intent twitterPage = new Intent(Intent.ACTION_VIEW);
        twitterPage.setData(Uri.parse("https://twitter.com/sample-studio/"));
        // The intent is started through the held activity, so the listener must be built with a
        // non-null MainActivity before it is set on a view.
        activity.startActivity(twitterPage);
    }

    public final MainActivity activity;

    public TwitterLinkClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
