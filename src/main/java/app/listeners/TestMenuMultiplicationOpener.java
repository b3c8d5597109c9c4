/*
 * Opens TestMultiplicationActivity when a test menu view is tapped, first playing the shared click
 * sound if the menu's settings report sound state 1; the menu stays open beneath it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.TestMenuActivity;
import com.telvotra.supermaths.TestMultiplicationActivity;

public final class TestMenuMultiplicationOpener implements View.OnClickListener {
    public final TestMenuActivity activity;

    public TestMenuMultiplicationOpener(TestMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.settings.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }

        Intent intent = new Intent(this.activity, TestMultiplicationActivity.class);
        this.activity.startActivity(intent);
    }

}
