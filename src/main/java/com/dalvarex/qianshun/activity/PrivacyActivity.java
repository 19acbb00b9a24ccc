package com.dalvarex.qianshun.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvarex.qianshun.R;
import com.dalvarex.qianshun.fragment.PrivacyFragment;

/** Hosts the private media vault; the extra "isVideo" (default true) picks the video or picture vault. */
public class PrivacyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new PrivacyFragment(getIntent().getBooleanExtra("isVideo", true)))
                .commit();
    }
}
