/*
 * Opens the privacy policy web page from the age selection screen.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

  public final SelectAgeMenu activity;

  public PrivacyPolicyClickListener(SelectAgeMenu activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The view intent names no app, so the system picks one that can open the address.
    Intent intent = new Intent(
      Intent.ACTION_VIEW,
      Uri.parse("https://policy.example/privacy-policy/"));
    activity.startActivity(intent);

  }
}
