/*
 * Fills and shows MainActivity's shared profile dialog each time the profile button is clicked.
 * The layout is set again, and labels are localised by the stored language. The current language,
 * gender, age and level cards are highlighted from game settings and from the APP_TABLE row with
 * ID 1. Each card then gets its own click listener, which receives the clicked card first and its
 * sibling cards next so it can move the highlight; the name field is passed to each. The dialog is
 * shown only after every view is set up.
 */
package app.listeners;

import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.utils.AppUtils;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

public final class ProfileMenuListener implements View.OnClickListener
{
    /**
     * Owner of the shared dialog and the game settings that every step below reads.
     */
    public final MainActivity mainActivity;

    @Override
    public final void onClick(View view) 
    {
        // The click sound is a static player that may be null, so it is checked before starting.
        MediaPlayer player = MainActivity.clickSoundPlayer;
        if (player != null)
        {
            player.start();
        }
        // Setting the content view on every click rebuilds the views, so the highlights and
        // listeners below start fresh each time the dialog opens.
        this.mainActivity.dialog.setContentView(R.layout.profile_layout);
        // The window background is made transparent, so only the inflated layout is visible.
        AppUtils.setWindowBackground(Color.TRANSPARENT, this.mainActivity.dialog.getWindow());
        EditText etUserNameMenu = this.mainActivity.dialog.findViewById(R.id.etUserNameMenu);

        ConstraintLayout mainBase = this.mainActivity.dialog.findViewById(R.id.profileMenuBase);
        // Masking uiMode keeps only the night-mode bits. In dark mode the base turns gray;
        // otherwise the layout's own background stays.
        int nightModeFlags = this.mainActivity.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags)
        {
            case Configuration.UI_MODE_NIGHT_YES: mainBase.setBackgroundColor(Color.GRAY);
        }

        // Flag cards and option labels are looked up once and shared by the initial setup and the
        // listeners below.
        CardView cvTurkish = this.mainActivity.dialog.findViewById(R.id.cvTurkishFlag);
        CardView cvEnglish = this.mainActivity.dialog.findViewById(R.id.cvEnglishFlag);
        CardView cvGerman = this.mainActivity.dialog.findViewById(R.id.cvGermanFlag);
        TextView tvEasy = this.mainActivity.dialog.findViewById(R.id.tvEasy);
        TextView tvNormal = this.mainActivity.dialog.findViewById(R.id.tvNormal);
        TextView tvHard = this.mainActivity.dialog.findViewById(R.id.tvHard);

        TextView tvUserNameMenu, tvUserAgeMenu, tvSaveMenu, tvLevelMenu, tvShareMenu;
        tvUserNameMenu = this.mainActivity.dialog.findViewById(R.id.tvUserNameMenu);
        tvUserAgeMenu = this.mainActivity.dialog.findViewById(R.id.tvUserAgeMenu);
        tvSaveMenu = this.mainActivity.dialog.findViewById(R.id.tvSaveMenu);
        tvLevelMenu = this.mainActivity.dialog.findViewById(R.id.tvLevelMenu);
        tvShareMenu = this.mainActivity.dialog.findViewById(R.id.tvShareMenu);

        // Only "tr", "en" and "de" are handled. Any other value highlights no flag and leaves the
        // layout's default texts.
        switch(this.mainActivity.gameSettings.getLanguage())
        {
            case "tr":
            {
                // The same highlight colour marks the selected card in every group of this dialog.
                cvTurkish.setCardBackgroundColor(Color.parseColor("#27D337"));
                tvUserNameMenu.setText("İsim");
                tvUserAgeMenu.setText("Yaş");
                tvSaveMenu.setText("Kaydet");
                tvLevelMenu.setText("Seviye");
                tvShareMenu.setText("Paylaş");
                tvEasy.setText("Kolay");
                tvNormal.setText("Normal");
                tvHard.setText("Zor");
                break;
            }

            case "en":
            {
                cvEnglish.setCardBackgroundColor(Color.parseColor("#27D337"));
                tvUserNameMenu.setText("Name");
                tvUserAgeMenu.setText("Age");
                tvSaveMenu.setText("Save");
                tvLevelMenu.setText("Level");
                tvShareMenu.setText("Share");
                tvEasy.setText("Easy");
                tvNormal.setText("Normal");
                tvHard.setText("Hard");
                break;
            }

            case "de":
            {
                cvGerman.setCardBackgroundColor(Color.parseColor("#27D337"));
                tvUserNameMenu.setText("Name");
                tvUserAgeMenu.setText("Alter");
                tvSaveMenu.setText("Anwenden");
                tvLevelMenu.setText("Level");
                tvShareMenu.setText("Share");
                tvEasy.setText("Einfach");
                tvNormal.setText("Mittel");
                tvHard.setText("Schwer");
                break;
            }
        }

        // Each language listener gets its own card first and the other two after it. For example,
        // the English listener gets English, Turkish, German. It also gets every label it must
        // relabel.
        cvTurkish.setOnClickListener(
                new LanguageTurkishClick(this.mainActivity, cvTurkish, cvEnglish, cvGerman, tvUserNameMenu,
                        tvUserAgeMenu, tvSaveMenu, tvLevelMenu, tvShareMenu,
                        tvEasy, tvNormal, tvHard, etUserNameMenu
                )
        );

        cvEnglish.setOnClickListener(
                new MainEnglishLanguageListener(this.mainActivity, cvEnglish, cvTurkish, cvGerman, tvUserNameMenu,
                        tvUserAgeMenu, tvSaveMenu, tvLevelMenu, tvShareMenu,
                        tvEasy, tvNormal, tvHard, etUserNameMenu
                )
        );

        cvGerman.setOnClickListener(
                new MainGermanLanguageListener(this.mainActivity, cvGerman, cvEnglish, cvTurkish, tvUserNameMenu,
                        tvUserAgeMenu, tvSaveMenu, tvLevelMenu, tvShareMenu,
                        tvEasy, tvNormal, tvHard, etUserNameMenu
                )
        );

        CardView cvMale = this.mainActivity.dialog.findViewById(R.id.cvUserMale);
        CardView cvFemale = this.mainActivity.dialog.findViewById(R.id.cvUserFemale);

        // Starting from an empty string, not null, lets equals run when no row is found. The else
        // branch then highlights the male card.
        String userProfile = "";
        
        SQLiteDatabase db = this.mainActivity.gameSettings.getReadableDatabase();

        // The settings are kept in a single row with ID 1.
        Cursor cr = db.rawQuery("SELECT USER_PROFILE FROM APP_TABLE WHERE ID = 1", null);
    
        if(cr.moveToFirst())
        {
            userProfile = cr.getString(cr.getColumnIndex("USER_PROFILE"));
        }
        // The cursor and database are closed before the age query opens its own handle.
        cr.close();
        db.close();

        if (userProfile.equals("female"))
        {
            cvFemale.setCardBackgroundColor(Color.parseColor("#27D337"));
        }
        else
        {
            cvMale.setCardBackgroundColor(Color.parseColor("#27D337"));
        }

        cvFemale.setOnClickListener(
                new GenderFemaleClick(this.mainActivity, cvFemale, cvMale, etUserNameMenu)
        );

        cvMale.setOnClickListener(
                new GenderMaleClick(this.mainActivity, cvMale, cvFemale, etUserNameMenu)
        );
        CardView cvTwo = this.mainActivity.dialog.findViewById(R.id.cvAgeTwo);
        CardView cvTen = this.mainActivity.dialog.findViewById(R.id.cvAgeTen);
        CardView cvEighteen = this.mainActivity.dialog.findViewById(R.id.cvAgeEighteen);
        // The default 0 matches no age card, so a missing row leaves all three cards
        // unhighlighted.
        int userAge = 0;
        
        SQLiteDatabase dbUserAge = this.mainActivity.gameSettings.getReadableDatabase();

        Cursor crUserAge = dbUserAge.rawQuery("SELECT USER_AGE FROM APP_TABLE WHERE ID= 1", null);
    
        if(crUserAge.moveToFirst())
        {
            userAge = crUserAge.getInt(crUserAge.getColumnIndex("USER_AGE"));
        }
        crUserAge.close();
        dbUserAge.close();

        // Only the values 2, 10 and 18 have cards; any other stored age highlights none.
        if (userAge == 2)
        {
            cvTwo.setCardBackgroundColor(Color.parseColor("#27D337"));
        }
        else
        {
            if (userAge == 10)
            {
                cvTen.setCardBackgroundColor(Color.parseColor("#27D337"));
            }
            else
            {
                if (userAge == 18)
                {
                    cvEighteen.setCardBackgroundColor(Color.parseColor("#27D337"));
                }
            }
        }

        // Same ordering as the language cards: the clicked card first, then the other two, then
        // the name field.
        cvTwo.setOnClickListener(
                new MainAge2Click(this.mainActivity, cvTwo, cvTen, cvEighteen, etUserNameMenu)
        );

        cvTen.setOnClickListener(
                new MainAge10Click(this.mainActivity, cvTen, cvTwo, cvEighteen, etUserNameMenu)
        );

        cvEighteen.setOnClickListener(
                new MainAge18Click(this.mainActivity, cvEighteen, cvTwo, cvTen, etUserNameMenu)
        );
        CardView cvLevelEasy = this.mainActivity.dialog.findViewById(R.id.cvEasy);
        CardView cvLevelNormal = this.mainActivity.dialog.findViewById(R.id.cvNormal);
        CardView cvLevelHard = this.mainActivity.dialog.findViewById(R.id.cvHard);

        // Levels are 1 easy, 2 normal and 3 hard. A value outside that range leaves all three
        // level cards plain.
        int levelSelected = this.mainActivity.gameSettings.getLevel();

        if (levelSelected == 1)
        {
            cvLevelEasy.setCardBackgroundColor(Color.parseColor("#27D337"));
        }
        else
        {
            if (levelSelected == 2)
            {
                cvLevelNormal.setCardBackgroundColor(Color.parseColor("#27D337"));
            }
            else
            {
                if (levelSelected == 3)
                {
                    cvLevelHard.setCardBackgroundColor(Color.parseColor("#27D337"));
                }
            }
        }

        // Each level listener gets the clicked card first, so it can mark that card and clear the
        // other two.
        cvLevelEasy.setOnClickListener(
                new MainLevelEasyClick(this.mainActivity, cvLevelEasy, cvLevelNormal, cvLevelHard, etUserNameMenu)
        );

        cvLevelNormal.setOnClickListener(
                new MainLevelNormalClick(this.mainActivity, cvLevelNormal, cvLevelEasy, cvLevelHard, etUserNameMenu)
        );

        cvLevelHard.setOnClickListener(
                new MainLevelHardClick(this.mainActivity, cvLevelHard, cvLevelEasy, cvLevelNormal, etUserNameMenu)
        );

        // The close icon dismisses the shared dialog through MainDialogDismissListener.
        ImageView btnClose = this.mainActivity.dialog.findViewById(R.id.imageViewMenuCloseButton);

        btnClose.setOnClickListener(
                new MainDialogDismissListener(this.mainActivity)
        );

        // Three social-link icons, each with its own listener that holds only the activity.
        ImageView ivFacebook, ivInsta, ivTwitter;
        ivFacebook = this.mainActivity.dialog.findViewById(R.id.ivFacebookMenu);
        ivInsta = this.mainActivity.dialog.findViewById(R.id.ivInstagramMenu);
        ivTwitter = this.mainActivity.dialog.findViewById(R.id.ivTwitterMenu);
 
        ivFacebook.setOnClickListener(
                new FacebookLinkClickListener(this.mainActivity)
        );

        ivInsta.setOnClickListener(
                new InstagramLinkListener(this.mainActivity)
        );

        ivTwitter.setOnClickListener(
                new TwitterLinkClickListener(this.mainActivity)
        );
        
        // The save card's listener receives only the activity, not the name field.
        CardView cvMenuSave = this.mainActivity.dialog.findViewById(R.id.cardViewSaveMenu);
        
        cvMenuSave.setOnClickListener(
                new UserNameSaveClickListener(this.mainActivity)
        );

        // The stored user name appears as a hint, not as text, so the field starts empty.
        etUserNameMenu.setHint(this.mainActivity.gameSettings.getUserName());
        // The dialog is shown last, after every view and listener is in place.
        this.mainActivity.dialog.show();
    }

    public ProfileMenuListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }
}
