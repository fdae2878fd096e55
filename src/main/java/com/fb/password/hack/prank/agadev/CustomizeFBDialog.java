package com.fb.password.hack.prank.agadev;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Dialog that shows the title and message it is given, with an OK button that closes it.
 */
public class CustomizeFBDialog extends AlertDialog {

    public CustomizeFBDialog(Context context) {
        super(context);
        // A null listener still closes the dialog, since AlertDialog dismisses after any button
        // click.
        setButton(BUTTON_POSITIVE, "OK", (DialogInterface.OnClickListener) null);
    }
}
