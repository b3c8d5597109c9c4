/*
 * Validates the first-run profile form and commits it, then moves to the main menu. If none of the
 * three age boxes is checked, it shows a warning in the stored language and stops. Otherwise it
 * saves the chosen language in the database and in preferences, and applies it as the resource
 * locale. It then saves the entered name, marks CHECKED_ALL in APP_TABLE, starts MainActivity and
 * finishes.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.utils.AppUtils;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.SelectAgeMenu;

import java.util.Locale;

public final class SelectAgeSaveClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Any one checked age box is enough to proceed. The name is not validated here.
        if (!(activity.twoNineBox.isChecked() || activity.tenSeventeenBox.isChecked() || activity.eighteenBox.isChecked())) {
            String message;
            switch (activity.dbHelper.getLanguage()) {
                case "tr":
                    message = "Lütfen bilgilerinizi kontrol ediniz!";
                    break;
                case "en":
                    message = "Please check your information!";
                    break;
                case "de":
                    message = "Bitte überprüfen Sie Ihre Angaben!";
                    break;
                // For a stored language other than these three, no message is shown, but the
                // method still returns without saving anything.
                default:
                    return;
            }

            Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
            toast.show();

            return;
        }

        // The choice is saved to the database first, then applied to resources and written to
        // preferences below.
        activity.dbHelper.setLanguage(activity.language);

        // apply and store the selected language
        Locale locale = AppUtils.toLocale(activity.language);
        Configuration configuration = activity.getBaseContext().getResources().getConfiguration();
        // Changing the configuration's locale and updating the base context's resources means
        // strings loaded afterwards use the chosen language.
        configuration.locale = locale;
        activity.getBaseContext().getResources()
                .updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        // The same code is also kept under My_Lang in the private Settings preferences.
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", activity.language);
        editor.apply();

        // save the entered name and set CHECKED_ALL in APP_TABLE
        activity.userName = nameField.getText().toString();
        activity.dbHelper.setUserName(activity.userName);
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("CHECKED_ALL", true);
        // The where clause has no placeholders, hence the empty argument array. Only the row with
        // ID 1 is changed.
        db.update("APP_TABLE", cv, "ID = 1", new String[]{});
        db.close();

        // go to Main Menu Screen
        Intent mainActivity = new Intent(activity, MainActivity.class);
        activity.startActivity(mainActivity);
        // Finishing removes this form from the back stack, so back from the main menu does not
        // return here.
        activity.finish();
    }

    public final SelectAgeMenu activity;
    public final EditText nameField;

    public SelectAgeSaveClickListener(SelectAgeMenu activity, EditText nameField) {
        this.activity = activity;
        this.nameField = nameField;
    }
}
