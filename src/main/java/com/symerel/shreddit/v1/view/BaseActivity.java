/*
 * Base screen for the app's activities. It wraps every layout in a navigation drawer with a
 * toolbar toggle, and keeps a banner ad and the drawer header in step with the premium and trial
 * state. onCreate applies the theme and language and registers for preference changes, and
 * setContentView then builds the drawer, its listeners and the header. Subclasses must set
 * drawerEnabled before calling setContentView, and they implement onSettingsChanged, which runs
 * after AdsConfig.apply on any preference change. adView is assigned by loadAds, and each ad
 * helper and lifecycle hook checks it for null, so they do nothing on screens that never load ads.
 */
package com.symerel.shreddit.v1.view;

import E1.AdsConfig;

import F1.AppSettings;
import F1.Connectivity;
import util.Prefs;

import H1.Localizer;

import io.FileUtils;

import util.Navigator;

import M1.Premium;
import M1.Trial;

import model.FileRoots;
import N1.StorageEntry;

import S1.Platform;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.symerel.shreddit.v1.App;

import theme.ThemeManager;

import ui.ViewUtils;

import z1.IdRes;
import z1.LayoutRes;
import z1.StringRes;

public abstract class BaseActivity
    extends AppCompatActivity
    implements SharedPreferences.OnSharedPreferenceChangeListener ,
        NavigationView.OnNavigationItemSelectedListener
{

    private static final String TAG     = "BaseActivity";

    /**
     * Theme settings object taken from ThemeManager in onCreate and handed out by getSettings.
     */
    private AppSettings         settings;
    /**
     * True from onResume until onPause, and false before the first resume.
     */
    protected boolean           resumed;

    private DrawerLayout        drawerLayout;
    private TextView            headerTitle;
    private ImageView           headerIcon;
    private ImageView headerSecondIcon;

    protected Menu              menu;
    protected FloatingActionButton fab;

    protected NavigationView    navigationView;
    /**
     * Set by the first back press in handleBackPress and cleared by a runnable posted 3000 ms
     * later, which makes a second press within that window exit.
     */
    private boolean             backPressed = false;
    /**
     * Read only by setContentView. When it is false, drawerLayout, navigationView and menu stay
     * null, so isDrawerOpen returns false and onResume skips updateHeader.
     */
    protected boolean           drawerEnabled   = true;
    /**
     * Stays null for premium users, because loadAds only assigns it when Premium.f is false.
     */
    protected AdView            adView;

    /**
     * Static and free of instance state, so the field initializer below can call it during
     * construction. The result object is not read. On API 30 and above it only logs whether
     * all-files access is now granted, and on older versions it logs just the entry line.
     */
    private static void handleActivityResult( ActivityResult result ){
        Log.d(TAG, "onActivityResult: ");
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ){
            if( Environment.isExternalStorageManager() ){
                Log.d(TAG, "onActivityResult: Manage External Storage Permission is granted");
            }
            else{
                Log.d(TAG, "onActivityResult: Manage External Storage Permission is denied");
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it reaches the created state as registerForActivityResult requires.
     */
    public ActivityResultLauncher activityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> handleActivityResult( result )
            );

    private void onHeaderIconClick( View ignored ){
        Navigator.openHelp( this );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The theme must be applied before any view is inflated, so this runs before a subclass
        // calls setContentView.
        settings = ThemeManager.getInstance();
        /* Override the default theme */
        setTheme( settings.getThemeResId() );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( this );
        // Removed again in onDestroy. A change to any key runs AdsConfig.apply and then
        // onSettingsChanged.
        prefs.registerOnSharedPreferenceChangeListener(this);
        /* Make sure language is set */
        Localizer.apply();
    }

    /**
     * Only ever makes the ad visible and never hides it. For premium users the visibility is left
     * as it is.
     */
    protected void updateAdVisibility(){
        if( adView != null ) {
            if( !Premium.f(this) ) {
                adView.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void destroyAdView(){
        if( adView != null ) {
            adView.setVisibility(View.GONE);
            adView.destroy();
        }
    }

    /**
     * Requires navigationView and menu to be set, so it may only run after setContentView built
     * the drawer. The header views are looked up again on every call. For example, a non-premium
     * user with 3 passes left gets the free_passes_left text formatted with 3, no badge, and a
     * visible purchase item.
     */
    protected void updateHeader(){
        View navHeader = this.navigationView.getHeaderView(0);

        headerTitle = navHeader.findViewById(IdRes.header_title);
        headerIcon = navHeader.findViewById(IdRes.header_badge);
        headerSecondIcon = navHeader.findViewById(IdRes.header_online);
        // The online icon shows only while Connectivity.isOnline() holds, and tapping it opens
        // help.
        headerSecondIcon.setVisibility( Connectivity.isOnline() ? View.VISIBLE : View.GONE );
        headerSecondIcon.setOnClickListener( this::onHeaderIconClick );

        String titleText = "";
        boolean unlocked = Premium.f(this);
        if( unlocked ){
            titleText = getString( StringRes.premium_title );
        }
        else {
            // The remaining free pass count comes from Trial.a().b() and fills the format argument
            // of free_passes_left.
            int passesLeft = Trial.a().b();
            titleText = getString(StringRes.free_passes_left, passesLeft);
        }
        headerTitle.setText( titleText );
        int showFlag = Premium.f( this ) ? View.VISIBLE : View.GONE;
        headerIcon.setVisibility( showFlag );


        // The purchase entry is hidden once unlocked. The null check covers menus that lack the
        // item.
        MenuItem noAdsItem = menu.findItem(IdRes.nav_purchase);
        if( noAdsItem != null ){
            noAdsItem.setVisible(!unlocked);
        }
    }

    /**
     * Synchronized, so a reader on another thread sees the value stored in onCreate.
     */
    public synchronized AppSettings getSettings() {
        return settings;
    }
    
    protected abstract void onSettingsChanged(); 
    
    @Override
    public void onSharedPreferenceChanged( SharedPreferences prefs, String key ) {
        AdsConfig.apply();
        this.onSettingsChanged(); 
    }
    
    @Override
    public void setContentView( int contentLayout ) {
        // The wrapper is inflated with no parent so it can become the root. The caller's layout
        // goes into content_frame and is attached immediately, and then the whole wrapper is set
        // as content.
        DrawerLayout drawerRoot = (DrawerLayout) this.getLayoutInflater().inflate(LayoutRes.drawer_wrapper, null );
        ViewGroup contentParent = drawerRoot.findViewById(IdRes.content_frame);
        this.getLayoutInflater().inflate( contentLayout, contentParent, true );
        super.setContentView(drawerRoot);

        // The toolbar comes from the wrapper layout and becomes the action bar whether or not the
        // drawer is enabled.
        Toolbar toolbar = this.findViewById(IdRes.toolbar);
        setSupportActionBar(toolbar);

        if( drawerEnabled ){
            drawerLayout = this.findViewById(IdRes.drawer_layout);

            ActionBarDrawerToggle toggle =
                    new ActionBarDrawerToggle(
                        this, drawerLayout, toolbar, StringRes.drawer_open, StringRes.drawer_close );
            // setDrawerListener registers the toggle first, and the ad listener is added
            // afterwards so both receive drawer events.
            drawerLayout.setDrawerListener( toggle );
            toggle.syncState();

            drawerLayout.addDrawerListener( new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide( View drawerView, float slideOffset ){
                    if( adView != null ) {
                        // Any slide past fully closed hides the ad, and an offset of 0 shows it
                        // again, so the banner never overlaps an opening drawer.
                        adView.setVisibility( slideOffset > 0 ? View.GONE : View.VISIBLE );
                    }
                }

                @Override
                public void onDrawerOpened( View drawerView ){
                    if( adView != null ) {
                        adView.setVisibility( View.GONE );
                    }
                }

                @Override
                public void onDrawerClosed( View drawerView ){
                    if( adView != null ) {
                        adView.setVisibility( View.VISIBLE );
                    }
                }

                @Override
                public void onDrawerStateChanged( int newState ){

                }
            } );

            // navigationView and menu are assigned only here, which is what updateHeader and
            // onResume depend on.
            this.navigationView = this.findViewById( IdRes.nav_view );
            this.menu = this.navigationView.getMenu();
            this.updateHeader();
        }
    }
    
    protected void hideAdView(){
        if( adView != null ) {
            adView.setVisibility( View.GONE );
        }
    }

    protected boolean isDrawerOpen(){
        if( drawerLayout == null ) return false;
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    @Override
    public boolean onNavigationItemSelected( MenuItem item ){
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if( id == IdRes.nav_about ){
            Dialogs.showAbout(this);
        }
        else if( id == IdRes.nav_purchase ){
            openPurchasePlan();
        }
        else if( id == IdRes.nav_settings ){
            // openSettings launches from the activity App reports as current, which onResume sets
            // to this screen.
            SettingsActivityLegacy.openSettings();
        }
        else if( id == IdRes.nav_rate ){
            String url = "https://play.google.com/store/apps/details?id=com.example.shreddit.v1";
            Prefs.openStorePage( this, url );
        }
        else if( id == IdRes.nav_website ){
            String url = "https://apps.example/shreddit/android/";
            Navigator.openUrl(this, url );
        }
        else if( id == IdRes.nav_feedback ){
            Feedback.send(this);
        }
        else if( id == IdRes.nav_source ){
            String url = "https://bitbucket.org/example-dev/shreddit";
            Navigator.openUrl(this, url );
        }
        
        this.closeDrawer();
        return true;
    }

    protected void closeDrawer(){
        if( drawerLayout == null ) return;
        if( this.isDrawerOpen() ){
            drawerLayout.closeDrawer( GravityCompat.START );
        }
    }

    @Override
    public void onBackPressed(){
        // Does not call the superclass, so back alone never finishes the activity here. Exiting
        // goes through handleBackPress.
        this.closeDrawer();
    }

    @Override
    protected void onDestroy(){
        // Mirrors onCreate: it releases the ad and unregisters the preference listener added
        // there.
        if( adView != null ) {
            adView.destroy();
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.unregisterOnSharedPreferenceChangeListener(this);

        super.onDestroy();
    }

    @Override
    protected void onPause(){
        if( adView != null ) {
            adView.pause();
        }
        super.onPause();
        // Cleared after super.onPause, so it remains true while the superclass pauses.
        resumed = false;
    }

    @Override
    protected void onResume(){
        super.onResume();

        resumed = true;

        // Records this screen as current, which SettingsActivityLegacy.openSettings reads to start
        // its activity.
        App.setCurrentActivity( this );
        ViewUtils.refresh(fab);

        if( adView != null ) {
            adView.resume();
        }

        // Runs on every resume, so premium and trial changes appear when the user comes back.
        // A screen without the drawer has no header.
        if( this.navigationView != null ) {
            // Runs on every resume, so a purchase or a used pass shows in the header when the user
            // returns.
            this.updateHeader();
        }
    }

    protected void openPurchasePlan(){
        Intent purchaseIntent = new Intent( this, PurchasePlanActivity.class );
        this.startActivity( purchaseIntent );
    }

    /**
     * Needs an ad_view in the inflated layout, so it must run after setContentView. Premium users
     * skip the request and adView stays null.
     */
    protected void loadAds(){
        if( !Premium.f( this )) {
            adView = findViewById( IdRes.ad_view );
            adView.setVisibility( View.VISIBLE );
            AdRequest adRequest =
                new AdRequest.Builder().build();
            adView.loadAd( adRequest );
        }
    }

    /**
     * Returns false when there is no navigation view. Titles show free and total space as
     * formatted by FileUtils.formatSize.
     */
    protected boolean updateNavMenu(){
        if( this.navigationView == null ) return false;

        Menu menu = this.navigationView.getMenu();

        // Primary titles are always rewritten. The secondary item is retitled when
        // StorageEntry.isAvailable accepts the entry, and otherwise removed from this menu.
        StorageEntry homeStore = FileRoots.primary();
        long totalSpace = homeStore.getTotalSpace();
        long freeSpace = homeStore.getFreeSpace();
        menu.findItem(IdRes.nav_primary_storage).setTitle(
                getString( StringRes.nav_primary_title, FileUtils.formatSize(freeSpace), FileUtils.formatSize(totalSpace) ) );

        StorageEntry secondaryStore = FileRoots.secondary();
        if( StorageEntry.isAvailable(secondaryStore) ){
            long secondaryTotal = secondaryStore.getTotalSpace();
            long secondaryFree = secondaryStore.getFreeSpace();
            menu.findItem(IdRes.nav_secondary_storage).setTitle(
                    getString( StringRes.nav_secondary_title, FileUtils.formatSize(secondaryFree), FileUtils.formatSize(secondaryTotal) ) );
        }
        else {
            menu.removeItem(IdRes.nav_secondary_storage);
        }

        // The navigation listener is attached only here, so drawer items reach
        // onNavigationItemSelected only after this method has run.
        this.navigationView.setNavigationItemSelectedListener(this);
        return true;
    }


    /**
     * Returns true only when the activity is exiting. An open drawer returns false and does
     * nothing else. While Platform.isRunning() holds, the task moves to the background instead of
     * exiting. Otherwise the first press shows a toast and arms backPressed, and a second press
     * within 3000 ms finishes the activity.
     */
    protected boolean handleBackPress(){
        // Press back twice within 3 seconds to exit
        boolean exiting = false;
        if( this.isDrawerOpen() ) return false;
        if( Platform.isRunning() ) {
            this.moveTaskToBack(true);
            return false;
        }
        else{
            if (backPressed) {
                // This is AppCompatActivity's back handling, not BaseActivity.onBackPressed, which
                // only closes the drawer.
                super.onBackPressed();
                finish();
                exiting = true;
            } else {
                Toast.makeText(this, getString(StringRes.press_back_again), Toast.LENGTH_SHORT).show();
                backPressed = true;

                // The reset is posted to the main looper, so backPressed is written on the UI
                // thread that reads it.
                Handler handler = new Handler(getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressed = false;
                    }
                }, 3000);
            }
        }
        return exiting;
    }

}
