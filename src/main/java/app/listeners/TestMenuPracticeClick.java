/*
 * Click handler on the test menu that may play the shared click sound, then swaps the test menu
 * for PracticeMenuActivity with a slide animation.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMenuActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestMenuActivity;

public final class TestMenuPracticeClick implements View.OnClickListener {

    public final TestMenuActivity activity;

    public TestMenuPracticeClick(TestMenuActivity context){
        activity = context;
    }

    @Override
    public final void onClick(View view) {
        // Plays the click only when the sound preference is 1. MainActivity.clickSoundPlayer must be
        // non-null then.
        if (activity.settings.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        activity.startActivity(new Intent(activity, PracticeMenuActivity.class));
        // Set right after startActivity so this switch uses slide_to_left and slide_from_right
        // instead of the default transition.
        activity.overridePendingTransition(R.anim.slide_to_left, R.anim.slide_from_right);
        // Finishing removes the test menu from the back stack, so back does not return to it.
        activity.finish();
    }
}
