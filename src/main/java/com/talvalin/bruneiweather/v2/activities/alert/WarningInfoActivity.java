/*
 * Shows four explanatory alert images under a toolbar with an Up button. The layout is bound in
 * onCreate, and setupViews then chooses which drawable set to load. The local-language set is used
 * when FontUtil.isLocalLanguage is true, otherwise the English set. Picasso loads each drawable
 * into one of four fixed image views. The pause and resume overrides only call their superclass
 * methods.
 */
package com.talvalin.bruneiweather.v2.activities.alert;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.ForecastBaseBinding2;
import app.util.FontUtil;

import com.talvalin.bruneiweather.R;
import com.squareup.picasso.Picasso;

public class WarningInfoActivity extends AppCompatActivity {

    private ForecastBaseBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_warning_info_v2);

        // Setup the toolbar and images
        setupViews();
    }

    /**
     * It must run after the binding is set, because it reads the toolbar and image views from it.
     */
    private void setupViews() {
        // Set up actionbar as toolbar
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.activity_title_alert);

        // Each language has its own set of alert images
        if (FontUtil.isLocalLanguage(this)) {
            // Image N of the chosen set always goes to view N, so the two sets must keep the same
            // order and the same count of four.
            Picasso.get()
                    .load(R.drawable.warning_my_info_1).into(binding.imageOne);
            Picasso.get()
                    .load(R.drawable.warning_my_info_2).into(binding.imageTwo);
            Picasso.get()
                    .load(R.drawable.warning_my_info_3).into(binding.imageThree);
            Picasso.get()
                    .load(R.drawable.warning_my_info_4).into(binding.imageFour);
        } else {
            Picasso.get()
                    .load(R.drawable.warning_en_info_1).into(binding.imageOne);
            Picasso.get()
                    .load(R.drawable.warning_en_info_2).into(binding.imageTwo);
            Picasso.get()
                    .load(R.drawable.warning_en_info_3).into(binding.imageThree);
            Picasso.get()
                    .load(R.drawable.warning_en_info_4).into(binding.imageFour);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the binding lets the views be collected, which is why nothing may use it after
        // this point.
        binding = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
