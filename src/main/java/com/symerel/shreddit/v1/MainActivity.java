/*
 * Browses the file system in a grid. A directory is listed by handing it to ListTask, and
 * onDirectoryLoaded takes the finished listing, refills the entries list shared with FileAdapter
 * and restores a scroll position. Taps open directories or files, and long presses start a
 * selection mode driven by an ActionMode and the floating button. A launch with ACTION_GET_CONTENT
 * turns the screen into a picker that returns the chosen file. onCreate must create entries before
 * setupGrid, and must find swipeRefresh before the first listDirectory call.
 */
package com.symerel.shreddit.v1;

import util.DeviceUtils;
import util.Navigator;
import util.Prefs;

import io.FileUtils;

import fs.ExtFile;

import model.DirListing;
import model.FileItem;
import model.FileRoots;
import model.LaunchRequest;

import theme.ThemeManager;

import dialog.ShareDialog;

import ui.Toaster;
import ui.ViewUtils;

import task.ListTask;
import task.ShredTask;

import adapter.FileAdapter;

import selection.ActionModeCallback;

import com.symerel.shreddit.v1.view.BaseActivity;

import res.ColorRes;
import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import res.MenuRes;
import res.StorageRoots;
import res.StringRes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * currentDir is the directory on screen. rootDir is the limit above which navigateUp finishes the
 * activity instead of going up.
 */
public class MainActivity extends BaseActivity
{
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Set to the first visible grid position on a long press and on a floating button click.
     * reloadCurrentDir scrolls back to it, and onDirectoryLoaded selects it when no pending
     * selection applies.
     */
    private int scrollPosition = 0;
    private FileAdapter adapter;
    private GridView gridView;

    /**
     * The same list object is given to FileAdapter in setupGrid. onDirectoryLoaded clears and
     * refills it in place, so the adapter sees new items after notifyDataSetChanged, and the list
     * must not be replaced by a new one.
     */
    private List entries;
    private ActionMode actionMode = null;

    /**
     * Each item tap pushes the first visible position. onDirectoryLoaded pops one entry when it
     * restores a pending selection and the stack is not empty.
     */
    private Stack scrollStack = new Stack();
    private boolean truncated = false;

    /**
     * Only when this is true does onCreate resume an active launch session.
     */
    private boolean isLargeScreen = false;
    /**
     * Starts as "/". setCurrentDirectory replaces it with the root FileRoots finds for the new
     * path.
     */
    private ExtFile rootDir;
    private ExtFile currentDir;
    /**
     * Child to scroll to after the next listing. listContents sets it, and leaves it null when no
     * child was given.
     */
    private ExtFile pendingSelectFile;
    /**
     * Copied from the remember-position setting at the end of onCreate. While it is false,
     * onDirectoryLoaded ignores pendingSelectFile and uses scrollPosition instead.
     */
    private boolean hasPendingSelection;
    /**
     * The constructor creates a fresh request, but onCreate overwrites it with the session extra
     * whenever extras exist. Bundle.getSerializable returns null when that key is absent, so every
     * use checks for null.
     */
    private LaunchRequest launchRequest;
    private SwipeRefreshLayout swipeRefresh;
    private AutoCompleteTextView pathEditor;
    /**
     * Set for ACTION_GET_CONTENT launches. It inflates pick_menu, stops long presses from
     * selecting, and makes openFile return the file to the caller instead of viewing it.
     */
    private boolean pickMode = false;
    /**
     * Null until onCreateOptionsMenu runs. Until then onSettingsChanged does nothing.
     */
    private Menu optionsMenu = null;

    public MainActivity()
    {
        this.rootDir = new ExtFile("/");
        this.launchRequest = new LaunchRequest();
    }

    /**
     * The GO key passes the typed text to Prefs.openPath. Returning false leaves the action
     * unconsumed, so the editor's default handling still runs. Losing focus hides the keyboard.
     */
    private void setupSearchBox()
    {
        AutoCompleteTextView editor = findViewById(IdRes.path_input);
        editor.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if (EditorInfo.IME_ACTION_GO == actionId) {
                    Prefs.openPath(v.getText(), MainActivity.this);
                }
                return false;
            }
        });
        editor.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus) {
                    Prefs.hideKeyboard(v);
                }
            }
        });
        this.pathEditor = editor;
    }

    /**
     * Needs entries to exist already, because the adapter is built over that list.
     */
    private void setupGrid()
    {
        GridView grid = findViewById(IdRes.file_grid);
        this.adapter = new FileAdapter(this, this.entries);
        grid.setAdapter(this.adapter);
        this.gridView = grid;
        grid.setTextFilterEnabled(true);
        grid.setOnItemClickListener(new GridView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // In selection mode a tap only toggles that item and never navigates.
                if (adapter.isSelectionMode()) {
                    adapter.toggleSelection(position);
                    return;
                }
                pathEditor.clearFocus();
                // Pushed before opening. When the user later goes back up, onDirectoryLoaded can
                // pop this position for the parent listing.
                scrollStack.push(Integer.valueOf(gridView.getFirstVisiblePosition()));
                FileItem item = (FileItem) gridView.getAdapter().getItem(position);
                onItemOpened(item.getFile());
            }
        });
        grid.setOnItemLongClickListener(createLongClickListener());
        registerForContextMenu(grid);
    }

    /**
     * Chooses the starting directory; the first match wins: an active launch request, then the
     * FOLDER extra, then the saved "current-dir" path, then the settings start directory if
     * nothing usable is set yet. A FOLDER extra that is not an existing directory is passed over.
     */
    private void restoreDirectory(Bundle savedInstanceState)
    {
        // An active launch request wins over every other source, and the saved state is not
        // consulted.
        if (this.launchRequest != null && this.launchRequest.isActive()) {
            this.currentDir = new ExtFile(this.launchRequest.getPath());

            return;
        }
        String selectedFolder = getIntent().getStringExtra("com.symerel.shreddit.v1.extra.FOLDER");
        ExtFile orig = selectedFolder == null ? null : new ExtFile(selectedFolder);

        if (orig != null && orig.exists() && orig.isDirectory()) {
            this.currentDir = orig;
            // Removing the extra means a recreated activity falls through to the saved
            // "current-dir" instead of applying the FOLDER extra again.
            getIntent().removeExtra("com.symerel.shreddit.v1.extra.FOLDER");
        } else if (savedInstanceState != null && savedInstanceState.getSerializable("current-dir") != null) {
            Serializable d = savedInstanceState.getSerializable("current-dir");
            this.currentDir = d == null ? new ExtFile(File.pathSeparator) : new ExtFile(d.toString());
        } else if (this.currentDir == null || !this.currentDir.exists()) {
            this.currentDir = getSettings().getStartDir();
        }
    }

    /**
     * ShredTask is created only after the user confirms. It runs on the currentDir at that moment,
     * with options read from Prefs at click time.
     */
    private void showShredConfirmDialog()
    {
        final androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(this);
        dlg.setTitle(getString(StringRes.shred_confirm_title));
        dlg.setMessage(getString(StringRes.shred_confirm_message, FileUtils.formatSize(Prefs.getWipeSize())));
        dlg.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                        new ShredTask(MainActivity.this, Prefs.getShredOptions()).execute(currentDir);
                    }
                });
        dlg.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                dialog.dismiss();
            }
        });
        dlg.show();
    }

    /**
     * At a filesystem root, or at rootDir, the activity finishes. Otherwise the parent is listed
     * with currentDir as the child to select, and a toast appears only when listContents returns
     * false. listContents is called directly, so the refresh spinner is not turned on here.
     */
    private void navigateUp()
    {
        if (!FileUtils.isRoot(this.currentDir) && !this.rootDir.equals(this.currentDir)) {
            if (!listContents(this.currentDir.getParentFile(), this.currentDir)) {
                Toaster.show(StringRes.cannot_go_up);
            }
        } else {
            finish();
        }
    }

    private AdapterView.OnItemLongClickListener createLongClickListener()
    {
        return new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
            {
                // With the setting off, the press is consumed and nothing happens. Returning false
                // in the pick-mode and restricted cases lets AbsListView show the context menu
                // registered in setupGrid.
                if (getSettings().isLongPressEnabled()) {
                    if (!gridView.isLongClickable()) {
                        return true;
                    }
                    if (pickMode) {
                        return false;
                    }
                    FileItem item = adapter.getItem(position);
                    // Saved before entering selection mode, so a later reloadCurrentDir can scroll
                    // back to this spot.
                    scrollPosition = gridView.getFirstVisiblePosition();
                    if (FileUtils.isRestricted(item.getFile())) {
                        return false;
                    }
                    // The item is marked selected before setSelectionMode, because the action mode
                    // callback is built from adapter.getSelectedItems().
                    item.setSelected(true);
                    setSelectionMode(true);
                }
                return true;
            }
        };
    }

    /**
     * Restricted entries and directories are ignored here, since onItemOpened already routes
     * those.
     */
    private void openFile(ExtFile file)
    {
        if (!FileUtils.isRestricted(file) && !file.isDirectory()) {
            if (this.pickMode) {
                returnPickedFile(file);
            } else {
                openWithExternalApp(file);
            }
        }
    }

    private void openWithExternalApp(ExtFile file)
    {
        Intent openIntent = new Intent();
        openIntent.setAction("android.intent.action.VIEW");
        // The authority must match a FileProvider declared for this package. The URI grants access
        // through the flag added below instead of exposing a raw path.
        Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        String mimeType = android.webkit.MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()));
        openIntent.setDataAndType(fileUri, mimeType == null ? "*/*" : mimeType);
        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Any failure to start the chooser is reported as a toast instead of crashing.
            startActivity(Intent.createChooser(openIntent, getString(StringRes.open_with)));
        } catch (Exception e) {
            Toaster.show(StringRes.no_app_found);
        }
    }

    private void returnPickedFile(ExtFile file)
    {
        Intent result = App.newResultIntent();
        result.setData(Uri.fromFile(file));
        setResult(RESULT_OK, result);
        finish();
    }

    private void showCreateFolderDialog()
    {
        final AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setTitle(getString(StringRes.new_folder_title));
        final EditText input = new EditText(this);
        input.setSingleLine();
        input.setHint(getString(StringRes.new_folder_hint));
        dlg.setView(input);
        dlg.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // currentDir is relisted only when createFolder reports success. The
                        // dialog gives no other feedback on failure.
                        if (FileUtils.createFolder(currentDir.getAbsolutePath(), input.getText())) {
                            listDirectory(currentDir);
                        }
                    }
                });
        dlg.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                dialog.dismiss();
            }
        });
        dlg.show();
    }

    /**
     * Does nothing until onCreate has assigned fab. The tint and icon follow the alternate-button
     * setting. The button always ends up invisible, because setSelectionMode shows it only while
     * selecting.
     */
    private void updateFab()
    {
        if (this.fab == null) {
            return;
        }
        if (getSettings().useAlternateFab()) {
            this.fab.setBackgroundTintList(ColorStateList.valueOf(App.getContext().getColor(ColorRes.fab_alt)));
            this.fab.setImageDrawable(getResources().getDrawable(DrawableRes.fab_icon_alt));
        } else {
            this.fab.setBackgroundTintList(ColorStateList.valueOf(App.getContext().getColor(ColorRes.fab_default)));
            this.fab.setImageDrawable(getResources().getDrawable(DrawableRes.fab_icon));
        }
        ViewUtils.refresh(this.fab);
        this.fab.setVisibility(View.INVISIBLE);
    }

    /**
     * A null argument is ignored. A path that is not a directory, including one that does not
     * exist, uses its parent, so "/storage/x/a.txt" makes currentDir "/storage/x". rootDir is
     * taken from the full path either way.
     */
    private void setCurrentDirectory(ExtFile xFile)
    {
        if (xFile == null) {
            return;
        }
        this.rootDir = FileRoots.rootOf(xFile.getAbsolutePath());
        if (xFile.isDirectory()) {
            this.currentDir = xFile;
        } else {
            this.currentDir = xFile.getParentFile();
        }
    }

    private void setDirectoryFromPath(String absolutePath)
    {
        // An empty path leaves both currentDir and rootDir unchanged.
        if (Prefs.isEmpty(absolutePath)) {
            return;
        }
        setCurrentDirectory(new ExtFile(absolutePath));
    }

    /**
     * Waits until the options menu exists. It then refreshes the button, hides the up action when
     * back already navigates up, and relists the current directory.
     */
    @Override
    protected void onSettingsChanged()
    {
        if (this.optionsMenu == null) {
            return;
        }
        updateFab();
        this.optionsMenu.findItem(IdRes.action_up).setVisible(!getSettings().backNavigatesUp());
        reloadCurrentDir();
    }

    public ActionMode getActionMode()
    {
        return this.actionMode;
    }

    public FileAdapter getAdapter()
    {
        return this.adapter;
    }

    public ExtFile getCurrentDir()
    {
        return this.currentDir;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        // The super call runs for every item, including exit after finish().
        int id = item.getItemId();
        if (id == IdRes.nav_primary_storage) {
            listDirectory(FileRoots.primary().getDir());
        } else if (id == IdRes.nav_secondary_storage) {
            listDirectory(FileRoots.secondary().getDir());
        } else if (id == AppConstants.MenuIds.exitItem) {
            finish();
        } else if (id == AppConstants.MenuIds.firstDirItem) {
            listDirectory(StorageRoots.firstDir());
        } else if (id == AppConstants.MenuIds.secondDirItem) {
            listDirectory(StorageRoots.secondDir());
        } else if (id == AppConstants.MenuIds.thirdDirItem) {
            listDirectory(StorageRoots.thirdDir());
        }
        return super.onNavigationItemSelected(item);
    }

    /**
     * Null only logs. Otherwise the refresh spinner is shown while a listing runs, and
     * onDirectoryLoaded turns it off, so swipeRefresh must already exist.
     */
    public void listDirectory(ExtFile xFile)
    {
        if (xFile == null) {
            Log.d(TAG, "listContents(dir = null)");
        } else {
            // The spinner turns on only when listContents actually started a listing. A fully
            // restricted path leaves it off.
            this.swipeRefresh.setRefreshing(listContents(xFile, null));
        }
    }

    /**
     * Returns true once a listing has been handed to ListTask. A restricted path is replaced by
     * its nearest unrestricted ancestor: if /a/b is restricted and /a is not, /a is listed.
     * selectFile is copied into pendingSelectFile, or the field is cleared, so a child from an
     * earlier call is never reused.
     */
    public boolean listContents(ExtFile xFile, ExtFile selectFile)
    {
        ExtFile dir = xFile;
        if (dir == null) {
            Log.d(TAG, "listContents(dir = null, File)");
            return false;
        } else {
            // Walk up until a directory that may be listed is found
            while (FileUtils.isRestricted(dir)) {
                dir = dir.getParentFile();
                // Running past the top with every ancestor restricted starts nothing.
                if (dir == null) {
                    return false;
                }
            }
            if (selectFile != null) {
                this.pendingSelectFile = new ExtFile(selectFile.getAbsolutePath());
            } else {
                this.pendingSelectFile = null;
            }
            new ListTask(this).start(dir);
            return true;
        }
    }

    /**
     * Does nothing when already in the requested state. Turning the mode off only finishes the
     * ActionMode, and its onDestroyActionMode then restores the bar, the button, the ad and the
     * adapter.
     */
    public void setSelectionMode(boolean selectionMode)
    {
        if ((selectionMode && this.actionMode != null) || (!selectionMode && this.actionMode == null)) {
            return;
        }

        if (!selectionMode && this.actionMode != null) {
            this.actionMode.finish();
            return;
        }
        // The callback receives the adapter's current selection, so the pressed item must be
        // selected before this call.
        this.actionMode = startSupportActionMode(new ActionModeCallback(this, this.adapter.getSelectedItems())
        {
            public void onDestroyActionMode(ActionMode mode)
            {
                ActionBar supportActionBar = MainActivity.this.getSupportActionBar();

                if (supportActionBar != null) {
                    supportActionBar.show();
                }
                MainActivity.this.fab.setVisibility(View.INVISIBLE);
                if (MainActivity.this.adView != null) {
                    MainActivity.this.adView.setVisibility(View.VISIBLE);
                }
                MainActivity.this.adapter.setSelectionMode(false);
                // This is the only place that clears actionMode. Until it runs, the guard above
                // treats selection mode as still on.
                MainActivity.this.actionMode = null;
            }
        });
        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        this.fab.setVisibility(View.VISIBLE);
        if (this.adView != null) {
            this.adView.setVisibility(View.GONE);
        }
        this.adapter.setSelectionMode(true);
    }

    /**
     * Does nothing unless the activity is resumed. The smooth scroll is started right after the
     * listing begins, toward the saved scrollPosition.
     */
    public void reloadCurrentDir()
    {
        if (this.resumed) {
            listDirectory(this.currentDir);
            this.gridView.smoothScrollToPosition(this.scrollPosition);
        }
    }

    void onItemOpened(ExtFile xFile)
    {
        // A restricted entry only shows a dialog naming it. Directories are listed, and anything
        // else goes to openFile.
        if (FileUtils.isRestricted(xFile)) {
            new androidx.appcompat.app.AlertDialog.Builder(this, ThemeManager.getInstance().getDialogTheme())
                    .setTitle(getString(StringRes.restricted_title))
                    .setMessage(getString(StringRes.restricted_message, xFile.getName()))
                    .show();
        } else if (xFile.isDirectory()) {
            listDirectory(xFile);
        } else {
            openFile(xFile);
        }
    }

    /**
     * currentDir becomes the directory actually listed, which may be an ancestor of the one
     * requested. The path box shows it with a trailing separator, for example "/sdcard/Download/".
     */
    public synchronized void onDirectoryLoaded(ExtFile extFile, DirListing listing)
    {
        this.swipeRefresh.setRefreshing(false);
        this.currentDir = extFile;
        List entries = listing.getItems();

        this.truncated = listing.isTruncated();
        TextView textView = findViewById(android.R.id.empty);

        if (textView != null) {
            textView.setText(StringRes.empty_folder);
        }
        this.pathEditor.setText("");
        this.pathEditor.append(this.currentDir.getPath() + File.separator);
        this.entries.clear();
        this.entries.addAll(entries);
        this.adapter.notifyDataSetChanged();

        // Restore the position of the directory that was left, or the last scroll position
        if (this.pendingSelectFile != null && this.hasPendingSelection) {
            // Going up after tapping into this directory at first visible position 20 pops 20 and
            // selects it. With an empty stack, the child's index in the new entries is looked up
            // instead.
            int position = scrollStack.size() <= 0
                    ? FileItem.indexOf(this.entries, new FileItem(this.pendingSelectFile.getAbsolutePath()))
                    : ((Integer) scrollStack.pop()).intValue();

            // A negative position leaves the grid where it is.
            if (position >= 0) {
                this.gridView.setSelection(position);
            }
        } else if (this.scrollPosition >= 0) {
            this.gridView.setSelection(this.scrollPosition);
        }
    }

    public void updateActionModeTitle()
    {
        // Outside selection mode this does nothing. Otherwise the title is built from the selected
        // count and the total count.
        if (getActionMode() != null) {
            getActionMode().setTitle(getString(StringRes.selection_count,
                    Integer.valueOf(this.adapter.getSelectedCount()),
                    Integer.valueOf(this.adapter.getCount())));
        }
    }

    @Override
    public void onBackPressed()
    {
        // Order matters: an active launch request finishes first, then an open drawer is closed by
        // the base class, then up-navigation runs if enabled. Otherwise the activity finishes.
        if (this.launchRequest != null && this.launchRequest.isActive()) {
            finish();
        } else if (super.isDrawerOpen()) {
            super.onBackPressed();
        } else if (getSettings().backNavigatesUp()) {
            navigateUp();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        this.isLargeScreen = DeviceUtils.isLargeScreen(this);
        this.pickMode = Intent.ACTION_GET_CONTENT.equals(getIntent().getAction());
        Bundle extras = getIntent().getExtras();

        // Extras are read before super.onCreate. A directory set here by setDirectoryFromPath can
        // survive restoreDirectory, which keeps an existing currentDir.
        if (extras != null) {
            String sd = extras.getString(AppConstants.ExtraKeys.selectedDeviceKey);
            if (!Prefs.isEmpty(sd)) {
                setDirectoryFromPath(sd);
            }
            this.launchRequest = (LaunchRequest) extras.getSerializable(AppConstants.ExtraKeys.sessionKey);
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_main);

        updateNavMenu();
        this.fab = findViewById(IdRes.fab);
        this.fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                scrollPosition = gridView.getFirstVisiblePosition();
                // An empty selection shows a message, but startAction is still called with it.
                if (adapter.getSelectedItems().isEmpty()) {
                    ViewUtils.showMessage(getString(StringRes.nothing_selected));
                }
                Navigator.startAction(adapter.getSelectedItems(), IdRes.fab_action, MainActivity.this, null);
            }
        });
        updateFab();
        restoreDirectory(savedInstanceState);
        this.entries = new ArrayList();
        setupGrid();
        setupSearchBox();
        this.swipeRefresh = findViewById(IdRes.swipe_refresh);
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // In selection mode a pull only stops the spinner and does not relist.
                if (adapter.isSelectionMode()) {
                    swipeRefresh.setRefreshing(false);
                } else {
                    reloadCurrentDir();
                }
            }
        });
        listDirectory(currentDir);
        // The launch session is resumed only on large screens, after the first listing has been
        // started.
        if (this.isLargeScreen && this.launchRequest != null && this.launchRequest.isActive()) {
            Navigator.resumeSession(this.launchRequest.getPayload(), this, this.currentDir);
        }
        this.hasPendingSelection = getSettings().isRememberPosition();
        super.loadAds();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Kept so onSettingsChanged can update the up action later.
        this.optionsMenu = menu;
        MenuInflater inflater = getMenuInflater();
        if (this.pickMode) {
            inflater.inflate(MenuRes.pick_menu, menu);
        } else {
            inflater.inflate(MenuRes.main_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int i = item.getItemId();
        // The up action and the home button both go up. Refresh and reload both relist currentDir.
        if (i == IdRes.action_up) {
            navigateUp();
            return true;
        } else if (i == android.R.id.home) {
            navigateUp();
            return true;
        } else if (i == IdRes.action_cancel) {
            // In pick mode, cancel returns RESULT_CANCELED to the caller with no data.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        } else if (i == IdRes.action_shred) {
            showShredConfirmDialog();
            return true;
        } else if (i == IdRes.action_refresh) {
            reloadCurrentDir();
            return true;
        } else if (i == IdRes.action_new_folder) {
            showCreateFolderDialog();
            return true;
        } else if (i == IdRes.action_reload) {
            reloadCurrentDir();
            return true;
        } else if (i == IdRes.action_share) {
            new ShareDialog(this).show();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Only normal mode adjusts items here. The shred action is visible only when
        // Prefs.canShred accepts currentDir.
        if (!this.pickMode) {
            menu.findItem(IdRes.action_up).setVisible(!getSettings().backNavigatesUp());
            if (Prefs.canShred(this.currentDir)) {
                menu.findItem(IdRes.action_shred).setVisible(true);
            } else {
                menu.findItem(IdRes.action_shred).setVisible(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saved as a path string. restoreDirectory turns it back into an ExtFile through toString.
        outState.putSerializable("current-dir", this.currentDir.getAbsolutePath());
    }

    /**
     * Adds four drawer entries. Order values 102 to 105 fix their positions, and the ids must
     * match the branches in onNavigationItemSelected.
     */
    @Override
    public boolean updateNavMenu()
    {
        // The base menu is set up first, and the four entries are then added to its menu.
        super.updateNavMenu();

        menu.add(IdRes.nav_group, AppConstants.MenuIds.firstDirItem, 102, StringRes.first_dir).
                setIcon(DrawableRes.ic_first_dir);
        menu.add(IdRes.nav_group, AppConstants.MenuIds.exitItem, 103, StringRes.exit).
                setIcon(DrawableRes.ic_exit);
        menu.add(IdRes.nav_group, AppConstants.MenuIds.secondDirItem, 104, StringRes.second_dir).
                setIcon(DrawableRes.ic_second_dir);
        menu.add(IdRes.nav_group, AppConstants.MenuIds.thirdDirItem, 105, StringRes.third_dir).
                setIcon(DrawableRes.ic_third_dir);
        return true;
    }
}
