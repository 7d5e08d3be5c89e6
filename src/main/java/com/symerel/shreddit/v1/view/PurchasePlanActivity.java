/*
 * Themed screen whose button makes the billing call for "premium" on the main thread and shows the
 * result.
 */
package com.symerel.shreddit.v1.view;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import billing.BillingStandIn;

import com.symerel.shreddit.v1.R;

import theme.ThemeManager;

/**
 * The purchase plan, and a button that buys it through the billing service.
 */
public class PurchasePlanActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme must be set before super.onCreate so the inflated views use it.
        setTheme(ThemeManager.getInstance().getThemeResId());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_plan);
        findViewById(R.id.buy_button).setOnClickListener(v -> {
            boolean bought = BillingStandIn.purchase(this, "premium");
            Toast.makeText(this, bought ? R.string.purchase_done : R.string.purchase_failed, Toast.LENGTH_LONG).show();
            // On failure the screen stays open so the user can try again.
            if (bought) {
                finish();
            }
        });
    }
}
