/*
 * Shows four weather-warning information images, picking the Malay set when
 * LanguageChecker.isMalay says so and the English set otherwise. The images are loaded in onStart,
 * so each return to the screen reloads them and follows a language changed while the screen was
 * stopped.
 */
package com.talvalin.bruneiweather.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.utils.LanguageChecker;
import com.squareup.picasso.Picasso;

import d.a.a.a.g_2;

public class WarningInfoActivity extends AppCompatActivity {

    /**
     * Kept as fields because the images are loaded in onStart, after onCreate has found the views.
     */
    private ImageView firstImage, secondImage, thirdImage, fourthImage;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(g_2.b(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_info);

        //Initialize Views
        Toolbar toolbar = findViewById(R.id.toolbar);
        firstImage = findViewById(R.id.iv_1);
        secondImage = findViewById(R.id.iv_2);
        thirdImage = findViewById(R.id.iv_3);
        fourthImage = findViewById(R.id.iv_4);

        //Initialize Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().z(R.string.weather_warning);
        getSupportActionBar().s(true);
        getSupportActionBar().t(false);

        // Clears the static flag held by MainActivity; this class never sets it back.
        MainActivity.isForeground = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both branches fill the same four views in order 1 to 4; only the drawable set differs.
        if (LanguageChecker.isMalay(this)) {
            Picasso.get().load(R.drawable.warning_my_info_1).into(firstImage);
            Picasso.get().load(R.drawable.warning_my_info_2).into(secondImage);
            Picasso.get().load(R.drawable.warning_my_info_3).into(thirdImage);
            Picasso.get().load(R.drawable.warning_my_info_4).into(fourthImage);
        } else {
            Picasso.get().load(R.drawable.warning_en_info_1).into(firstImage);
            Picasso.get().load(R.drawable.warning_en_info_2).into(secondImage);
            Picasso.get().load(R.drawable.warning_en_info_3).into(thirdImage);
            Picasso.get().load(R.drawable.warning_en_info_4).into(fourthImage);
        }
    }
}
