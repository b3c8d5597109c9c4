/*
 * Saves the name typed in the menu dialog as the user name, then confirms with a toast and closes
 * the dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

public final class UserNameSaveClickListener implements View.OnClickListener{

  public final MainActivity activity;

  public UserNameSaveClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The field is looked up in the dialog's view, not in the activity's layout.
    EditText usn = activity.dialog.findViewById(R.id.etUserNameMenu);
    String currentUserName = activity.gameSettings.getUserName();
    String enterUserName = usn.getText().toString();

    // An empty field writes the current name back, so the name stays unchanged; any other text,
    // even only spaces, replaces it.
    if (enterUserName.equals("")) {
      activity.gameSettings.setUserName(currentUserName);
    } else {
      activity.gameSettings.setUserName(enterUserName);
    }

    Toast.makeText(activity, activity.getString(R.string.ChangesSaved),
      Toast.LENGTH_LONG).show();

    activity.dialog.dismiss();
  }
}
