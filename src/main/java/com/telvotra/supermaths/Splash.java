/*
 * SHOWS THE GAME TITLE AND RUNS SPLASHTOMAINRUNNABLE AFTER A DELAY. ONCREATE BINDS THE THREE CARDS
 * AND TWO TITLE TEXTS, GREYS THE CARDS IN NIGHT MODE, POSTS THE DELAYED RUNNABLE, AND THEN SETS
 * THE TITLE WORDS FROM THE LANGUAGE STORED IN THE USER DATABASE.
 */
package com.telvotra.supermaths;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashToMainRunnable;
import app.listeners.UserDatabaseHelper;

import java.util.Objects;

public class Splash extends AppCompatActivity {

    //FIELDS
    public CardView baseCard,frontCard,middleCard;
    public TextView superText,mathsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // REQUIRENONNULL THROWS HERE IF THE ACTIVITY HAS NO SUPPORT ACTION BAR.
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_splash);

        baseCard = findViewById(R.id.cvBase);
        frontCard = findViewById(R.id.cvFront);
        middleCard = findViewById(R.id.cvMiddle);
        superText = findViewById(R.id.tvSuperSplash);
        mathsText = findViewById(R.id.tvMathsSplash);

        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {//THIS IF CONDITION WILL FORCE GREY COLOR IF DAYNIGHT MODE IS ON
            baseCard.setCardBackgroundColor(Color.GRAY);
            frontCard.setCardBackgroundColor(Color.GRAY);
            middleCard.setCardBackgroundColor(Color.BLACK);
        }

        // THE NO-ARGUMENT HANDLER USES THE LOOPER OF THE THREAD RUNNING ONCREATE, SO THE RUNNABLE
        // RUNS ON THE UI THREAD.
        new Handler().postDelayed(new SplashToMainRunnable(Splash.this),3000);//THIS RUNS THE SPLASH RUNNABLE AFTER 3000 MS

        // ANY OTHER LANGUAGE CODE MATCHES NO CASE AND LEAVES BOTH TITLE TEXTS UNCHANGED.
        switch (new UserDatabaseHelper(Splash.this).getLanguage()) {//TITLE TEXTS ARE SET FOR GERMAN, TURKISH AND ENGLISH ONLY

            case "de":
                superText.setText("Super");
                mathsText.setText("Mathe");
                break;

            case "tr":
                superText.setText("Süper");
                mathsText.setText("Matematik");
                break;

            case "en":
                superText.setText("Super");
                mathsText.setText("Maths");
                break;
        }
    }
}
