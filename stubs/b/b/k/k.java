/*
 * Stand-in for the support library's alert dialog, under the obfuscated names the dialogs use.
 * Its builder a_2 hands on to the framework's android.app.AlertDialog; only the members the
 * dialogs call.
 */
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class k {

    /** What the builder holds: z the custom view, y a layout id for it, E a flag. */
    public static class Params {
        public View z;
        public int y;
        public boolean E;
    }

    /** The alert-dialog builder. */
    public static class a_2 {

        public final Params a = new Params();

        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Sets the custom view. */
        public a_2 a(View view) {
            a.z = view;
            return this;
        }

        /** Creates the dialog with the view, or the layout id when no view is set. */
        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (a.z != null) {
                builder.setView(a.z);
            } else if (a.y != 0) {
                builder.setView(a.y);
            }
            return builder.create();
        }
    }
}
