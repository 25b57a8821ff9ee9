/*
 * Dialog click listener that closes the dialog, ignoring which button was pressed.
 */
package app.reporting;

import android.content.DialogInterface;

/** Dismisses the dialog when triggered. */
public class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
