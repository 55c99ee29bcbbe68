/*
 * Shows the air quality index scale as a vertical list. The scale entries come from
 * InfoListFactory and are handed to AqiScaleAdapter once, during onCreate.
 */
package com.talvalin.bruneiweather.v2.activities.airqualityindex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AqiScaleAdapter;
import app.databinding.BaseRecyclerBinding;
import app.weather.InfoListFactory;

import com.talvalin.bruneiweather.R;

public class DetailActivity extends AppCompatActivity {

    private BaseRecyclerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_air_quality_index_details);

        // Set up actionbar as toolbar
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.activity_title_air_quality_details);
        // Config the recyclerview, layout manager and adapter
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A new factory builds the list with this activity as its context, so the entries are
        // rebuilt whenever the activity is recreated.
        binding.recyclerView.setAdapter(new AqiScaleAdapter(new InfoListFactory().buildAqiScales(this)));
    }

    @Override
    protected void onDestroy() {
        // Dropping the binding reference lets the views be collected once the activity is gone,
        // and no code runs after this point.
        binding = null;
        super.onDestroy();
    }
}
