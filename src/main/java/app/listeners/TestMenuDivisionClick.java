package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.TestDivisionActivity;
import com.telvotra.supermaths.TestMenuActivity;

/**
 * Opens the division test from the test menu.
 */
public final class TestMenuDivisionClick implements View.OnClickListener {

    public final TestMenuActivity activity;

    public TestMenuDivisionClick(TestMenuActivity context){
        activity = context;
    }

    @Override
    public final void onClick(View view) {
        // The click sound plays only when the sound preference is 1. In that case
        // MainActivity.clickSoundPlayer must be non-null.
        if (activity.settings.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        activity.startActivity(new Intent(activity, TestDivisionActivity.class));
    }
}
