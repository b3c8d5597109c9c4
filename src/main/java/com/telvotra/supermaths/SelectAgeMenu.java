package com.telvotra.supermaths;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PrivacyPolicyClickListener;
import app.listeners.SelectAgeClick;
import app.listeners.SelectAgeLevelListener;
import app.listeners.SelectAgeTurkishListener;
import app.listeners.SelectAgeSaveClickListener;
import app.listeners.SelectAgeFemaleClickListener;
import app.listeners.SelectAge10Click;
import app.listeners.SelectAge18Click;
import app.listeners.SelectAgeFemaleClick;
import app.listeners.SelectAgeMaleClick;
import app.listeners.GermanLanguageSetupListener;
import app.listeners.MaleSelectionListener;
import app.listeners.SelectAgeTabListener;
import app.listeners.SelectAgeEnglishListener;
import app.listeners.SelectAgeDismissListener;
import app.listeners.SelectAgeOptionListener;
import app.listeners.UserDatabaseHelper;
import app.listeners.SelectAgeCloseListener;

import app.utils.AppUtils;

import java.util.Locale;
import java.util.Objects;

/**
 * FIRST-RUN SCREEN. IT SHOWS THE LICENSE DIALOG ON TOP OF THE NAME, AGE, PROFILE AND LANGUAGE
 * CHOICES, AND GOES STRAIGHT TO SPLASH WHEN CHECKED_ALL OF ROW 1 IS 1. EVERY CLICK ON THIS SCREEN
 * IS HANDLED BY A LISTENER CLASS THAT IS GIVEN THIS ACTIVITY.
 */
public class SelectAgeMenu extends AppCompatActivity {

    //FIELDS
    public ImageView femaleImage,maleImage;
    public UserDatabaseHelper dbHelper;
    public RadioButton femaleRadio,maleRadio;
    public Dialog licenseDialog;
    public CheckBox twoNineBox,tenSeventeenBox,eighteenBox;
    public ConstraintLayout baseLayout;
    public CardView twoCard,okayCard,turkishFlagCard,englishFlagCard,germanFlagCard,tenCard,eighteenCard;
    public TextView userNameLabel,ageLabel,profileLabel,okayLabel;
    public String language,userName;
    public EditText nameInput;

    /**
     * SUPER IS NOT CALLED, SO BACK NEVER CLOSES THIS SCREEN. APART FROM THE BACK DISPATCHER CALL, BACK ONLY TAKES
     * FOCUS OFF THE NAME INPUT.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        nameInput.clearFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_select_age_menu);

        baseLayout = findViewById(R.id.selectAgeBase);
        userNameLabel = findViewById(R.id.tvUserNameSplash);
        ageLabel = findViewById(R.id.tvUserAgeSplash);
        profileLabel = findViewById(R.id.tvUserProfileSplash);
        okayLabel = findViewById(R.id.tvOkaySplash);
        turkishFlagCard = findViewById(R.id.cvTurkishFlagSelectAge);
        englishFlagCard = findViewById(R.id.cvEnglishFlagSelectAge);
        germanFlagCard = findViewById(R.id.cvGermanFlagSelectAge);
        nameInput = findViewById(R.id.etUserNameSplash);
        twoNineBox = findViewById(R.id.cbNumberTwoNineSplash);
        tenSeventeenBox = findViewById(R.id.cbNumberTenSeventeenSplash);
        eighteenBox = findViewById(R.id.cbNumberEighteenSplash);
        twoCard = findViewById(R.id.cvTwoSplash);
        okayCard = findViewById(R.id.cvOkaySplash);
        femaleImage = findViewById(R.id.ivFemaleSplash);
        maleImage = findViewById(R.id.ivMaleSplash);
        femaleRadio = findViewById(R.id.rbFemaleProfileSplash);
        maleRadio = findViewById(R.id.rbMaleProfileSplash);
        tenCard = findViewById(R.id.cvTenSplash);
        eighteenCard = findViewById(R.id.cvEighteenSplash);

        // THE MASK KEEPS ONLY THE NIGHT BITS OF UIMODE, SO OTHER UI MODE FLAGS DO NOT CHANGE THE
        // RESULT OF THIS TEST.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {//THIS IF CONDITION WILL FORCE GREY COLOR IF DAYNIGHT MODE IS ON
            baseLayout.setBackgroundColor(Color.GRAY);
        }

        dbHelper = new UserDatabaseHelper(SelectAgeMenu.this);

        language = Locale.getDefault().getLanguage();//THIS IS TO GET DEVICES' LANGUAGE

        // THIS INSERT RUNS EVERY TIME THE SCREEN IS CREATED, BEFORE CHECKED_ALL IS READ. ONLY THE
        // ROW WITH ID 1 IS READ BELOW, SO THESE DEFAULTS MATTER WHEN THAT ROW IS CREATED HERE.
        // WHETHER A REPEATED INSERT ADDS A NEW ROW DEPENDS ON HOW THE TABLE IS DEFINED.
        SQLiteDatabase dataBase = dbHelper.getWritableDatabase();//WRITABLE DATABASE IS RETRIEVED FROM USER DATABASE HELPER CLASS
        ContentValues values = new ContentValues();//CONTENT VALUE OBJECT IS USED TO STORE THE DATA
        values.put("USER_NAME","");//PUT METHOD IN CONTENTVALUES CLASS THIS TIME HANDLES THE VALUE POPULATION. VALUES FOR USER NAME,SCORE AND STATUS WILL BE THE DEFAULT VALUES GIVEN AT THE CREATION OF A NEW APP TABLE!
        values.put("USER_AGE",2);//IN THE NEXT POINTS, DEFAULT AGE,SCORE AND STATUS VALUES ARE GIVEN
        values.put("USER_SCORE",0);
        // CONTENTVALUES STORES THESE BOOLEANS IN SQLITE AS THE INTEGERS 1 AND 0.
        values.put("MUSIC_STATE",true);
        values.put("SOUND_STATE",true);
        values.put("USER_PROFILE","male");
        values.put("LANGUAGE",language);//THIS IS TO INSERT DEFAULT LANGUAGE WHICH WE GOT FROM LOCALE
        values.put("LEVEL",1);//DEFAULT LEVEL IS GIVEN
        // FALSE IS STORED AS 0. THAT IS WHY THE CHECK BELOW COMPARES THE VALUE READ BACK WITH 1.
        values.put("CHECKED_ALL",false);//IF THIS IS SET TO FALSE, ONBOARDING SCREENS(LICENSE AND SELECT AGE) WILL BE SHOWN TO USER ONCE AGAIN AND THEY NEED TO CLICK ON OKAY ON SELECT AGE SCREEN
        dataBase.insert("APP_TABLE",null,values);//USING INSERT METHOD, CREATE IS FINALIZED

        licenseDialog = new Dialog(SelectAgeMenu.this);//THIS IS TO INITIALIZE LICENSE DIALOG

        // IF NO ROW WITH ID 1 EXISTS, THE CURSOR IS EMPTY AND THIS 0 KEEPS THE USER ON THIS
        // SCREEN.
        int agreedAll = 0;//INITIAL VALUE IS ASSIGNED TO USER AGREETMENT STATUS

        SQLiteDatabase dataBaseUserObjectRetrieve = dbHelper.getReadableDatabase();//READABLE DATABASE OBJECT IS RETRIEVED WITH GETREADABLEDATABASE()//THE USER TABLE IS QUEYED VIA READABLE OBJECT
        String query = "SELECT CHECKED_ALL FROM APP_TABLE WHERE ID= 1";//QUERY STR IS PREPARED WITH THE ID OF THE FIRST OBJECT OF THE USER TABLE
        Cursor cursor = dataBaseUserObjectRetrieve.rawQuery(query, null);//CURSOR IS USED TO GET DATA BASE COLUMNS VIA RAW QUERY METHOD
        if (cursor.moveToFirst()) {//FOR FIRST ROW OF THE CURSOR
            // THE QUERY SELECTS ONLY CHECKED_ALL, SO THE COLUMN IS ALWAYS FOUND AND ITS INDEX IS
            // 0.
            agreedAll = cursor.getInt(cursor.getColumnIndex("CHECKED_ALL"));//THIS IS TO GET THE INFO FROM DATABASE BASED ON THE KEY WE GET THE COLUMN INDEX AND USE IT TO GET THE VALUE AS AN INTEGER
        }
        cursor.close();//WE HAVE TO CLOSE BOTH THE CURSOR AND DATABASE OBJECT
        dataBaseUserObjectRetrieve.close();

        // FINISH() DOES NOT RETURN FROM ONCREATE. THE REST OF THIS METHOD STILL RUNS AND BUILDS
        // AND SHOWS THE LICENSE DIALOG, AND ONDESTROY DISMISSES IT LATER.
        if (agreedAll == 1) {
            startActivity(new Intent(SelectAgeMenu.this,Splash.class));//THIS TAKES THE USER TO SPLASH ONCE EVERYTHING IS CHECKED
            finish();
        }

        // THE LAYOUT MUST BE SET BEFORE THE FINDVIEWBYID CALLS BELOW. WITHOUT IT THOSE CALLS
        // RETURN NULL.
        licenseDialog.setContentView(R.layout.license_layout);//FIRST THINGS FIRST, LICENSE WILL APPEAR
        AppUtils.setWindowBackground(Color.TRANSPARENT, licenseDialog.getWindow());
        // BACK AND OUTSIDE TOUCHES ARE BOTH IGNORED, SO THE DIALOG GOES AWAY ONLY THROUGH A
        // DISMISS CALL, SUCH AS THE ONE IN ONDESTROY.
        licenseDialog.setCancelable(false);//DIALOG CANNOT BE CANCELLED WITH THE BACK BUTTON

        TextView tvPrivacyPolicyLink = licenseDialog.findViewById(R.id.tvPrivacyPolicyLink);
        TextView tvPrivacyPolicy = licenseDialog.findViewById(R.id.tvPrivacyPolicy);
        TextView tvOkay = licenseDialog.findViewById(R.id.tvOkayLicense);
        TextView tvTitle = licenseDialog.findViewById(R.id.tvTitleLicense);

        //BASE LAYOUT OF THE LICENSE DIALOG
        ConstraintLayout licenseBase = licenseDialog.findViewById(R.id.licenseBase);

        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {//THIS IF CONDITION WILL FORCE GREY COLOR IF DAYNIGHT MODE IS ON
            licenseBase.setBackgroundColor(Color.GRAY);
        }

        // GETLANGUAGE GIVES A LOWERCASE CODE SUCH AS "tr" OR "de". EVERY OTHER LANGUAGE GETS THE
        // ENGLISH TEXTS. THE GREEN CARD MARKS THE ACTIVE LANGUAGE, AND THE OTHER CARDS
        // ARE MADE FULLY TRANSPARENT.
        if (language.equals("tr")) {

            turkishFlagCard.setCardBackgroundColor(Color.parseColor("#27D337"));
            englishFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
            germanFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
            userNameLabel.setText("İsim");
            nameInput.setHint("isim");
            ageLabel.setText("Yaş");
            profileLabel.setText("Profil");
            okayLabel.setText("Tamam");
            tvTitle.setText("Merhaba");
            tvPrivacyPolicyLink.setText("Gizlilik Politikası");
            tvOkay.setText("Kapat");
            tvPrivacyPolicy.setText("Bu uygulama ücretsiz olup reklam içerir. Reklamlar bazen can sıkıcı olabiliyor, bunun farkındayız. Ancak uygulama güncellemelerini sizlere ÜCRETSİZ olarak sunabilmemiz adına bu reklamları göstermek durumundayız. Bu konuda gösterdiğiniz anlayış için teşekkür ederiz.\n\nYaş tercihinizi yapıp TAMAM butonuna tıkladığınızda kullanım şartlarını, Kişisel Verilerin Korunması Kanunu ve Gizlilik Politikamızı okumuş olduğunuzu beyan etmiş olursunuz.\n\nBu oyunu oynadığınız için teşekkür eder, iyi eğlenceler dileriz!");

        } else if (language.equals("de")) {

            germanFlagCard.setCardBackgroundColor(Color.parseColor("#27D337"));
            englishFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
            turkishFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
            userNameLabel.setText("Name");
            nameInput.setHint("name");
            ageLabel.setText("Alter");
            profileLabel.setText("Profil");
            okayLabel.setText("Okay");
            tvTitle.setText("Hallo");
            tvPrivacyPolicyLink.setText("Privacy Policy");
            tvOkay.setText("Close");
            tvPrivacyPolicy.setText("This is a free version of the app and has Ads. We understand that Ads can be annoying sometimes, however, we need them to provide you future updates for FREE.\n\nBy confirming age and click on OKAY, you confirm that you have read and accepted our terms of service and privacy policy.\n\nThank you and Enjoy!");

        } else {

            englishFlagCard.setCardBackgroundColor(Color.parseColor("#27D337"));
            turkishFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
            germanFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
            userNameLabel.setText("Name");
            nameInput.setHint("name");
            ageLabel.setText("Age");
            profileLabel.setText("Profile");
            okayLabel.setText("Okay");
            tvTitle.setText("Hello");
            tvPrivacyPolicyLink.setText("Privacy Policy");
            tvOkay.setText("Close");
            tvPrivacyPolicy.setText("This is a free version of the app and has Ads. We understand that Ads can be annoying sometimes, however, we need them to provide you future updates for FREE.\n\nBy confirming age and click on OKAY, you confirm that you have read and accepted our terms of service and privacy policy.\n\nThank you and Enjoy!");

        }

        // THE MOVEMENT METHOD HANDLES LINK SPANS INSIDE THE TEXT. THE CLICK LISTENER HANDLES TAPS
        // ON THE VIEW ITSELF.
        tvPrivacyPolicyLink.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyPolicyLink.setOnClickListener(new PrivacyPolicyClickListener(SelectAgeMenu.this));

        //CLOSE ICON AND OKAY BUTTON OF THE LICENSE DIALOG

        ImageView close = licenseDialog.findViewById(R.id.ivCloseLicense);
        close.setOnClickListener(new SelectAgeDismissListener(SelectAgeMenu.this));

        CardView okay = licenseDialog.findViewById(R.id.cvOkayLicense);
        okay.setOnClickListener(new SelectAgeCloseListener(SelectAgeMenu.this));

        // THE DIALOG IS MODAL, SO THE SCREEN LISTENERS SET BELOW GET NO TAPS WHILE IT IS OPEN.
        licenseDialog.show();

        turkishFlagCard.setOnClickListener(new SelectAgeTurkishListener(SelectAgeMenu.this));
        englishFlagCard.setOnClickListener(new SelectAgeEnglishListener(SelectAgeMenu.this));
        germanFlagCard.setOnClickListener(new GermanLanguageSetupListener(SelectAgeMenu.this));

        // EACH AGE RANGE AND EACH PROFILE HAS TWO VIEWS (A CARD OR IMAGE AND A CHECKBOX OR RADIO),
        // AND EACH VIEW HAS ITS OWN LISTENER. A CHANGE TO ONE OF A PAIR USUALLY NEEDS THE SAME
        // CHANGE IN THE OTHER.
        twoCard.setOnClickListener(new SelectAgeClick(SelectAgeMenu.this));
        twoNineBox.setOnClickListener(new SelectAgeLevelListener(SelectAgeMenu.this));
        tenCard.setOnClickListener(new SelectAge10Click(SelectAgeMenu.this));
        tenSeventeenBox.setOnClickListener(new SelectAgeTabListener(SelectAgeMenu.this));
        eighteenCard.setOnClickListener(new SelectAge18Click(SelectAgeMenu.this));
        eighteenBox.setOnClickListener(new SelectAgeOptionListener(SelectAgeMenu.this));
        femaleImage.setOnClickListener(new SelectAgeFemaleClick(SelectAgeMenu.this));
        femaleRadio.setOnClickListener(new SelectAgeFemaleClickListener(SelectAgeMenu.this));
        maleImage.setOnClickListener(new MaleSelectionListener(SelectAgeMenu.this));
        maleRadio.setOnClickListener(new SelectAgeMaleClick(SelectAgeMenu.this));
        // THE SAVE LISTENER IS GIVEN THE NAME INPUT DIRECTLY, NOT ONLY THE ACTIVITY.
        okayCard.setOnClickListener(new SelectAgeSaveClickListener(SelectAgeMenu.this,nameInput));

    }

    /**
     * THE DIALOG IS DISMISSED HERE SO ITS WINDOW DOES NOT OUTLIVE THE ACTIVITY. THIS ALSO COVERS
     * THE CASE WHERE ONCREATE SHOWED IT AND THEN FINISHED.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        licenseDialog.dismiss();
    }
}
