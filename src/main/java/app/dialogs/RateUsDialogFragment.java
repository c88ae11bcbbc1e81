/*
 * Shows a rate-us popup built from an inflated layout with a rate button and a close image. The
 * rate button calls openPlayStore, which opens this app's store page by package name and falls
 * back to a web URL when the market scheme has no handler. The close image dismisses the dialog.
 * Both listeners are set in onCreateDialog before the view is handed to the builder.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.girlfriend.datingvideocall.fakevideocall.R;

public class RateUsDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Null root: the builder's setView supplies the parent.
        View view = inflater.inflate(R.layout.fragment_rate_us_popup, null);

        ImageView close_popup = view.findViewById(R.id.close_popup);

        Button rate_us_button = view.findViewById(R.id.rate_us_button);

        rate_us_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStore();
            }
        });

        close_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        builder.setView(view);

        return builder.create();

    }

    /**
     * Needs an attached activity for the package name; an ActivityNotFoundException from the
     * market: intent triggers a second attempt with the http store URL.
     */
    public void openPlayStore() {
        Intent intentStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName()));
        intentStore.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intentStore);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        }
    }
}
