/*
 * Opens the test addition screen from the test menu. The shared click sound plays first when the
 * stored sound state is 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.TestAdditionActivity;
import com.telvotra.supermaths.TestMenuActivity;

public final class TestAdditionListener implements View.OnClickListener {
    /**
     * The activity.
     */
    public final TestMenuActivity activity;


    public TestAdditionListener(TestMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.settings.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }

        // The test menu stays open beneath the new screen.
        Intent intent = new Intent(activity, TestAdditionActivity.class);
        activity.startActivity(intent);
    }

}
