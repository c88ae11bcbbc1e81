/*
 * Stand-in for the support library's dialog fragment, under the obfuscated name the dialogs use.
 * It hands on to the framework's android.app.DialogFragment; only the members the dialogs call.
 */
package b.j.a;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;

public abstract class b_2 extends DialogFragment {

    /** Builds the dialog: onCreateDialog hands on to it. */
    public abstract Dialog f(Bundle savedInstanceState);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return f(savedInstanceState);
    }

    /** The activity the fragment is attached to. */
    public final Activity g() {
        return getActivity();
    }

    /** Starts an activity. */
    public void a(Intent intent) {
        startActivity(intent);
    }

    /** A string resource. */
    public final String a(int resId) {
        return getString(resId);
    }

    /** Dismisses the dialog. */
    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }
}
