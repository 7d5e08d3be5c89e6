/*
 * Bottom sheet that confirms shredding or wiping one storage root. show refuses read-only roots
 * with a toast, and otherwise records the text mode in a static field and builds the sheet. The
 * sheet cannot be cancelled from outside. Its shred button starts ShredTask on the root's path
 * only while the confirm switch is on. The activity's ad is hidden while the sheet is open and its
 * visibility is restored on dismissal.
 */
package com.symerel.shreddit.v1.view;

import N1.StorageEntry;

import task.ShredTask;

import theme.ThemeManager;

import fs.ExtFile;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;

import z1.IdRes;
import z1.LayoutRes;
import z1.StringRes;

public class StorageItemDialog {

    private static final String TAG         = StorageItemDialog.class.getSimpleName();

    /**
     * Static and shared by all instances. show sets it just before the constructor runs. It is
     * read when the description is built and again when shred is clicked, so a click uses the
     * value from the most recent show.
     */
    private static boolean      alternateText = false;

    private final BottomSheetDialog dialog;
    private final StorageActivity activity;

    private StorageItemDialog(
        StorageActivity srcActivity, StorageEntry storageItem )
    {
        this.activity = srcActivity;

        dialog =
            new BottomSheetDialog(
                    srcActivity,
                    ThemeManager.getInstance().getDialogTheme() );

        /* Not cancelable */
        dialog.setCancelable(false);
        dialog.setContentView(LayoutRes.storage_sheet);

        TextView itemTitle = dialog.findViewById(IdRes.sheet_title);
        // The title is storageItem.getLabel() between single quotes.
        String titleText = "'" + storageItem.getLabel() + "'";
        itemTitle.setText( titleText );

        TextView desc      = dialog.findViewById(IdRes.sheet_description);
        // The alternate mode picks the wipe description, and otherwise the shred description is
        // used. Either one is formatted with storageItem.toString().
        int descId = alternateText ? StringRes.wipe_storage_description : StringRes.shred_storage_description;
        String descText = srcActivity.getString(descId, storageItem.toString() );
        desc.setText( descText );

        SwitchMaterial confirm_check =
            dialog.findViewById(IdRes.sheet_confirm);

        Button cancelBtn =
            dialog.findViewById(IdRes.sheet_cancel);
        cancelBtn.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    dialog.dismiss();
                }
            }
        );

        Button shredBtn =
            dialog.findViewById(IdRes.sheet_shred);
        shredBtn.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    // With the switch off, the click does nothing and the sheet stays open.
                    if( confirm_check.isChecked() ) {
                        dialog.dismiss();
                        // The root path is passed to the task both as a constructor argument and
                        // as the ExtFile it executes on.
                        new ShredTask( srcActivity, storageItem.getPath(), alternateText ).execute( new ExtFile( storageItem.getPath() ) );
                    }
                }
            }
        );

        // Dismissal by either button triggers onDismissed, which calls updateAdVisibility.
        dialog.setOnDismissListener( (DialogInterface dialogInterface)->{this.onDismissed(dialogInterface);} );
    }
    
    public static void show(
            StorageActivity srcActivity, boolean alternateText, StorageEntry storageItem )
    {
        // When isReadOnly() holds, only a toast appears and no dialog is built.
        if( storageItem.isReadOnly() ) {
            Toast.makeText(
                    srcActivity,
                    srcActivity.getString( StringRes.storage_read_only, storageItem.toString() ),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        StorageItemDialog.alternateText = alternateText;
        StorageItemDialog shredDialog = new StorageItemDialog( srcActivity, storageItem );
        shredDialog.display();
    }
    
    public void display() {
        // The ad is hidden before the sheet shows so the two do not overlap.
        this.activity.hideAdView();
        dialog.show();
    }
    
    private void onDismissed(DialogInterface dialogInterface) {
        this.activity.updateAdVisibility();
    }

}
