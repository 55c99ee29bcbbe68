package com.talvalin.bruneiweather.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.weather.LanguageUtils;

import com.talvalin.bruneiweather.R;

public class PrivacyActivity extends AppCompatActivity {

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the context before it is attached makes every resource, including the toolbar
		// title, resolve in the saved language.
		super.attachBaseContext(LanguageUtils.wrap(newBase));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.privacy);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}
}
