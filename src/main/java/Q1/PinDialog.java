/*
 * Shows a numeric, masked input dialog and writes a non-empty entry under the "pin" key of the
 * default preferences, then reports the outcome in a toast.
 */
package Q1;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.symerel.shreddit.v1.R;

import theme.ThemeManager;

/**
 * Asks for a PIN and stores it; an empty entry is refused.
 */
public class PinDialog
{
    private final Activity activity;

    public PinDialog(Activity activity)
    {
        this.activity = activity;
    }

    public void show()
    {
        EditText input = new EditText(activity);
        // The password variation hides the digits as they are typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity, ThemeManager.getInstance().getDialogTheme())
                .setTitle(R.string.pin_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String pin = input.getText().toString();
                    // An empty entry leaves any earlier PIN as it was stored; the dialog still
                    // closes.
                    if (!pin.isEmpty()) {
                        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pin", pin).apply();
                    }
                    // The same empty check picks the message, so the toast always matches what was
                    // stored.
                    Toast.makeText(activity, pin.isEmpty() ? R.string.pin_empty : R.string.pin_saved, Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
