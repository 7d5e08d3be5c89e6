/*
 * Home screen that lists storage roots in a grid. Tapping a root opens MainActivity on its path,
 * provided storage permission is granted. onCreate builds the drawer through
 * BaseActivity.setContentView, then the refresh button, the storage titles in the nav menu, the
 * usage tooltip, the grid and the ads, and finally warns when primary storage is full. onResume
 * rebuilds the list without rescanning roots, while the refresh button rescans them.
 * confirmStorage checks charging state before StorageItemDialog is shown.
 */
package com.symerel.shreddit.v1.view;

import B1.StorageAdapter;

import util.DeviceUtils;
import util.Prefs;

import G1.GuideDialog;

import util.Navigator;

import model.FileRoots;
import N1.StorageEntry;

import S1.Platform;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.symerel.shreddit.v1.App;
import com.symerel.shreddit.v1.AppConstants;
import com.symerel.shreddit.v1.MainActivity;

import it.sephiroth.android.library.tooltip.Tooltip;

import M1.Premium;

import theme.ThemeManager;

import ui.ViewUtils;
import ui.Toaster;

import z1.ColorRes;
import z1.DrawableRes;
import z1.IdRes;
import z1.LayoutRes;
import z1.MenuRes;
import z1.StringRes;
import z1.StyleRes;

public class StorageActivity
    extends BaseActivity
	implements AdapterView.OnItemClickListener
{
    private GridView storageGrid;
    private TextView      usageText;

    private final String  tag                     = StorageActivity.class.getSimpleName();
    private Tooltip.TooltipView tooltip;
    /**
     * Kept from onCreateOptionsMenu and not read elsewhere in this class.
     */
    private Menu optionsMenu;

    
    @Override
    protected void onSettingsChanged() {
    
    }

    @Override
    protected void updateHeader(){
        super.updateHeader();
        if( Premium.f(this) ){
            destroyAdView();
        }
    }
    
    private void onStorageConfirmed( boolean alternateText, StorageEntry storage, Dialogs.Result result ) {
        // Only a positive answer opens the dialog, and any other result drops the request.
        if( result == Dialogs.Result.POSITIVE ) {
            StorageItemDialog.show( this, alternateText, storage );
        }
    }
    
    /**
     * When DeviceUtils.isCharging holds, the dialog opens directly. Otherwise
     * Dialogs.confirmNotCharging asks first, and the lambda keeps storageItem and alternateText for
     * the answer.
     */
    public void confirmStorage( StorageEntry storageItem, boolean alternateText ) {
        if(    DeviceUtils.isCharging(this) ) {
            StorageItemDialog.show( this, alternateText, storageItem );
        }
        else {
            // The lambda captures storageItem and alternateText so that onStorageConfirmed can
            // reopen the same item after the user answers.
            Dialogs.confirmNotCharging( this, ( result ) -> onStorageConfirmed( alternateText, storageItem, result ) );
        }
    }
    
    
    /**
     * When DeviceUtils.checkStoragePermission fails, only a toast appears and nothing is launched.
     * The path travels as the selectedDeviceKey extra.
     */
    private void openMain( String path ) {
        if( !DeviceUtils.checkStoragePermission(this) ) {
            Toaster.show( StringRes.storage_permission_needed );
            return;
        }
        Intent selectIntent = new Intent( this, MainActivity.class );
        selectIntent.putExtra( AppConstants.ExtraKeys.selectedDeviceKey, path );
        this.startActivity(selectIntent);
    }
    
    /**
     * The secondary entry opens only when StorageEntry.isAvailable accepts it. Every item then
     * falls through to super, which closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected( MenuItem item ) {
        if( item.getItemId() == IdRes.nav_primary_storage ) {
            StorageEntry src = FileRoots.primary();
            this.openMain( src.getPath() );
        }
        else
        if( item.getItemId() == IdRes.nav_secondary_storage ) {
            StorageEntry src = FileRoots.secondary();
            if( StorageEntry.isAvailable(src) ) {
                this.openMain( src.getPath() );
            }
        }
        return super.onNavigationItemSelected( item );
    }
    
    @Override
    public void onBackPressed() {
        // The result of handleBackPress is ignored. BaseActivity.onBackPressed then closes the
        // drawer if it is open, so with the drawer open one press just closes it.
        handleBackPress();
        super.onBackPressed();
    }
    
    /**
     * The adapter list is taken from FileRoots.getEntries first. FileRoots.updateRoots() runs after
     * that, and only on a full refresh.
     */
    private void refreshList( boolean refreshRoots ) {
        StorageAdapter adapter = new StorageAdapter(this, FileRoots.getEntries(refreshRoots));
        if (refreshRoots) { FileRoots.updateRoots(); }
        storageGrid.setAdapter(adapter);

        this.updateUsageText( usageText );
    }
    
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // Must follow super.onCreate, so the theme is already set, and precede every findViewById.
        // drawerEnabled keeps its default of true, so the drawer and header are built here.
        this.setContentView( LayoutRes.activity_storage );

        if( !Premium.f(this) ) {
            // The guide appears on every creation of this screen for non-premium users.
            new GuideDialog(this).show();
        }

        // fab is BaseActivity's field. BaseActivity.onResume hands it to ViewUtils.refresh.
        fab = findViewById( IdRes.fab );
        fab.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                refreshList(true);
                ViewUtils.showMessage(getString(StringRes.list_refreshed));
            }
        });

        // The button is tinted with the usage_high colour and given the refresh icon.
        fab.setBackgroundTintList(ColorStateList.valueOf(App.getContext().getColor(ColorRes.usage_high)));
        Drawable refreshIcon = App.getContext().getDrawable(DrawableRes.ic_refresh);
        fab.setImageDrawable(refreshIcon);

        // Runs after setContentView has assigned navigationView. Without this call, drawer items
        // would have no selection listener.
        updateNavMenu();
        
        usageText = findViewById( IdRes.usage_text );
        usageText.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ){
                // Only one tooltip exists at a time, and clicks are ignored while it is shown. It
                // is at most half the screen width, closes on an outside touch, and is given a
                // 6000 ms timeout.
                if( tooltip != null && tooltip.isShown() ) return;
                tooltip = Tooltip.make( StorageActivity.this,
                        new Tooltip.Builder( 0x65 )
                                .maxWidth( getResources().getDisplayMetrics().widthPixels / 2 )
                                .anchor( view, Tooltip.Gravity.LEFT )
                                .closePolicy( Tooltip.ClosePolicy.TOUCH_OUTSIDE, 6000)
                                .text( getString( StringRes.usage_tooltip ))
                                .withArrow( false )
                                .fadeDuration( 200 )
                                .showDelay( 50 )
                                .withStyleId( StyleRes.tooltip )
                                .build()
                );
                tooltip.show();
            }
        });
        
        storageGrid =  findViewById( IdRes.storage_grid );
        storageGrid.setOnItemClickListener( this );
        
        // Needs the ad_view that setContentView inflated.
        super.loadAds();

        promptIfFull();
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ){
        /* Inflate the menu; this adds items to the action bar if it is present. */
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuRes.storage_menu, menu);
        this.optionsMenu = menu;
        return true;
    }

    @Override
    public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
        // Positions map directly to adapter items, which are StorageEntry objects.
        StorageEntry storage = (StorageEntry) storageGrid.getAdapter().getItem( position );
        this.openMain( storage.getPath() );
    }

    @Override
    protected void onNewIntent( Intent intent ) {
        super.onNewIntent( intent );
        // Replacing the stored intent makes getIntent return this one.
        this.setIntent( intent );
        if( intent != null && AppConstants.ExtraKeys.resumeFromTimeoutKey.equals( intent.getAction()) ) {
            // clear the action so it is handled only once
            intent.setAction( null );
            Platform.resumeInterrupted( this );
        }
    }
    
    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        int id = item.getItemId();
        if( id == IdRes.action_settings ) {
            SettingsActivityLegacy.openSettings();
            return true;
        }
        else
        if( id == IdRes.action_buy ) {
            this.openPurchasePlan();
            return true;
        }
        else
        if( id == IdRes.action_help ) {
            Navigator.openUrl(this, ThemeManager.getInstance().getHelpUrl() );
            return true;
        }
        return super.onOptionsItemSelected( item );
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, String permissions[], int[] grantResults ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission result is checked. An empty result array counts as a denial.
        if( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
            Log.v( tag, "Permission: " + permissions[0] + " is " + grantResults[0] );
        }
        else {
            Log.v( tag, "Permission denied by user" );
            Toast.makeText( this, StringRes.permission_denied, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs after onCreate, so the grid is first filled here rather than in
        // onCreate.
        this.refreshList( false );
    }

    /**
     * A negative percentage hides the text. 70 and above uses the high style, 31 to 69 the mid
     * style, and 0 to 30 the low style. For example, 30 is low, 31 is mid and 70 is high. The text
     * is two spaces and then the value, as in "  45%".
     */
    private void updateUsageText(TextView usageText) {
        int usagePercentage = Prefs.getUsagePercent();
        if (usagePercentage < 0) {
            usageText.setVisibility(View.GONE);
        } else {
            usageText.setVisibility(View.VISIBLE);
            usageText.setText("  " + usagePercentage + "%");
            if (usagePercentage >= 70) {
                usageText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_usage_high, 0, 0, 0);
                usageText.setTextColor(ContextCompat.getColor(this, ColorRes.usage_high));
            } else if (usagePercentage > 30 && usagePercentage < 70) {
                usageText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_usage_mid, 0, 0, 0);
                usageText.setTextColor(ContextCompat.getColor(this, ColorRes.usage_mid));
            } else {
                usageText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_usage_low, 0, 0, 0);
                usageText.setTextColor(ContextCompat.getColor(this, ColorRes.usage_low));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void promptIfFull() {
        // Only primary storage is checked. A full root shows Toaster.showStorageFull and nothing
        // else.
        StorageEntry home = FileRoots.primary();
        boolean isFull = StorageEntry.isFull( home );
        if( isFull ) {
            Toaster.showStorageFull(this);
        }
    }

    @Override
    public boolean updateNavMenu() {
        super.updateNavMenu();

        return true;
    }

}
