/*
 * Builds an alert dialog from an inflated layout with two buttons: one opens this app's store
 * page, the other finishes the hosting activity. onCreateDialog inflates the view, looks up both
 * buttons, keeps them and the view in public fields, and sets both click listeners before the
 * dialog is created. openPlayStore tries a market: URI first and opens the same page as a web URL
 * when nothing handles that scheme.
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

import com.girlfriend.datingvideocall.fakevideocall.R;

/**
 * Exit dialog. The rate button opens the store listing. The exit button calls finish() on the
 * result of getActivity() when that result is not null.
 */
public class ExitDialogFragment extends DialogFragment {

    /**
     * Assigned in onCreateDialog, so it stays null until the dialog has been built.
     */
    public Button exitButton;
    public Button rateButton;

    public View dialogView;


    /**
     * Builds the store URI from the host activity's package name, so the fragment must be
     * attached. If no installed app handles the market scheme, startActivity throws
     * ActivityNotFoundException and the catch opens the http store URL instead.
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

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null root, so the view has no parent; the builder attaches it through
        // setView.
        dialogView = inflater.inflate(R.layout.fragment_exit, null);

        exitButton = dialogView.findViewById(R.id.btn_exit);
        rateButton = dialogView.findViewById(R.id.btn_rate);

        builder.setView(dialogView);

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStore();
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null result from getActivity() is skipped instead of throwing.
                if (getActivity() != null) {
                    getActivity().finish();
                }

            }
        });
        // Created only after both listeners are set, so they are in place from the first show.
        return builder.create();
    }
}
