/*
 * Shows a progress screen whose title and message come from the launching intent's "title" and
 * "message" extras, and whose back button does nothing. When Premium.f(this) returns false, it
 * loads a banner ad and builds an ExitDialogController whose dismiss callback finishes the
 * activity. The ad follows the activity's pause, resume and destroy calls. ActivityLifecycleHelper
 * is registered at the end of onCreate and unregistered in onDestroy.
 */
package com.symerel.shreddit.v1.view;

import G1.ExitDialogController;

import theme.ThemeManager;

import Q1.ActivityLifecycleHelper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import M1.Premium;

import z1.LayoutIds;
import z1.ViewIds;

public class ProgressActivity extends AppCompatActivity {

    private static final String TAG = "ProgressActivity";

    private ImageView imageView;
    private TextView titleView;
    private TextView messageView;
    private TextView hintView;
    private ProgressBar progressBar;
    private Button firstButton;
    private Button secondButton;
    private AdView adView;
    private ExitDialogController exitDialogController;

    private boolean dismissed;

    @Override
    public void onBackPressed() {
        // Because super is not called, the default finish on back never runs, so the screen closes
        // only through other code such as the dismiss callback.
        Log.d(TAG, "Back button pressed but disabled - user must use dialog buttons");
        // Do nothing - back button is disabled for this dialog
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView, so the inflated views pick up the chosen theme.
        setTheme(ThemeManager.getInstance().getThemeResId());

        setContentView(LayoutIds.activityProgress);

        imageView = findViewById(ViewIds.image);
        titleView = findViewById(ViewIds.title);
        messageView = findViewById(ViewIds.message);
        hintView = findViewById(ViewIds.hint);
        progressBar = findViewById(ViewIds.progressBar);
        firstButton = findViewById(ViewIds.firstButton);
        secondButton = findViewById(ViewIds.secondButton);

        if (!Premium.f(this)) {
            adView = findViewById(ViewIds.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // Finishes the activity once the dialog is dismissed
            exitDialogController = new ExitDialogController(this, new ExitDialogController.DismissListener() {
                @Override
                public void onDismiss() {
                    // This skips finish when the dismiss callback arrives after the activity has
                    // already been torn down.
                    if (!isDestroyed()) {
                        finish();
                    }
                }
            });
        }

        // Set dialog content from intent extras
        Intent intent = getIntent();
        // A missing extra leaves the text that the layout defines.
        if (intent != null && intent.hasExtra("title")) {
            titleView.setText(intent.getStringExtra("title"));
        }
        if (intent != null && intent.hasExtra("message")) {
            messageView.setText(intent.getStringExtra("message"));
        }

        dismissed = false;
        ActivityLifecycleHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        // adView stays null when the ad branch was skipped, so each ad call checks for null first.
        if (adView != null) {
            adView.destroy();
        }
        ActivityLifecycleHelper.unregister();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            // The ad is paused before super.onPause and resumed after super.onResume, so it runs
            // only while the activity is in the foreground.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
