/*
 * Shows a share popup with three share targets and a close icon, all image views wired in
 * onCreateDialog. Each share path rebuilds the same invite text into shareText, appends a store
 * link made from the host's package name, and sends it as a text/plain SEND intent. The
 * com.whatsapp path pins the intent to that package, the Facebook path asks buildShareIntent to
 * pick a matching resolved activity, and the more-apps path opens a system chooser. isAppInstalled
 * gates the two app-specific paths and shows a toast when the target package is absent.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.girlfriend.datingvideocall.fakevideocall.R;

import java.util.Iterator;
import java.util.List;

public class ShareDialogFragment extends DialogFragment {

    /**
     * Each share path reassigns this to the invite text and then appends the store link, so it
     * holds the text of the most recent share.
     */
    public String shareText = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.fragment_share_popup, null);

        ImageView whatsapp = view.findViewById(R.id.whatsapp);
        ImageView facebook = view.findViewById(R.id.facebook);
        ImageView moreapps = view.findViewById(R.id.moreapps);

        ImageView close_popup = view
                .findViewById(R.id.close_popup);
        close_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either of the two package names counts as installed; buildShareIntent then looks
                // for a resolved activity whose package starts with one of its four prefixes.
                if (isAppInstalled("com.facebook.katana")
                        || isAppInstalled("com.facebook.lite")) {
                    startActivity(Intent.createChooser(buildShareIntent(), "Share"));
                } else {
                    Toast.makeText(getActivity(), "App is Not Installed..", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAppInstalled("com.whatsapp")) {
                    // Rebuilt from scratch on every click, because the link is appended below and
                    // reusing the field would add it a second time.
                    shareText = "\nHello, Have you received any video call from the girl? Install "
                            + getString(R.string.app_name) + " app and you can receive video call from the girl.\n\nApp Link :-\n";
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                    shareText = shareText + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    // Pinning the package sends the text straight to that app without a chooser.
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "App is Not Installed..", Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });

        builder.setView(view);

        return builder.create();
    }

    /**
     * Returns true when the package manager has an entry for packageName; requires an attached
     * activity.
     */
    public final boolean isAppInstalled(String packageName) {
        try {
            // Only whether the lookup throws matters;
            // NameNotFoundException means the package is not installed.
            getActivity().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Returns a SEND intent pinned to the first resolved activity whose package starts with an
     * appIds entry, trying prefixes in array order, or null if none matches. Example: with only
     * com.facebook.lite resolving, the katana pass finds nothing and the lite pass pins the intent
     * to it.
     */
    public Intent buildShareIntent() {
        Intent intent = null;
        String mime_type = "text/plain";
        String[] appIds = new String[]{"com.facebook.katana", "com.facebook.lite", "com.facebook.orca", "com.facebook.mlite"};

        try {
            shareText = "\nHello, Have you received any video call from the girl? Install "
                    + getString(R.string.app_name) + " app and you can receive video call from the girl.\n\nApp Link :-\n";
            intent = new Intent("android.intent.action.SEND");
            intent.setType(mime_type);
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
            shareText = shareText + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
            intent.putExtra("android.intent.extra.TEXT", shareText);
            // Only activities accepting the default
            // category are listed.
            List<ResolveInfo> resInfo = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // Pick the first installed Facebook app, in the order of appIds
            for (int i = 0; i < appIds.length; ++i) {
                // A fresh iterator per prefix, so every prefix scans the whole list and array
                // order wins over list order.
                Iterator<ResolveInfo> iterator = resInfo.iterator();

                while (iterator.hasNext()) {
                    ResolveInfo info = iterator.next();
                    String packageName = info.activityInfo.packageName;
                    // startsWith rather than equals, so any package that begins with the prefix
                    // matches.
                    if (packageName != null && packageName.startsWith(appIds[i])) {
                        intent.setPackage(packageName);
                        return intent;
                    }
                }
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "Try Again Later..", Toast.LENGTH_SHORT).show();
        }

        // Reached when no resolved package matches any of the four prefixes.
        return null;
    }

    /**
     * Unlike the other two paths no package is set, so the system chooser titled Share with lists
     * every text/plain SEND handler. Any exception inside the try, such as from a null activity,
     * ends the share silently.
     */
    public void shareApp() {
        this.shareText = "\nHello, Have you received any video call from the girl? Install " + getString(R.string.app_name) + " app and you can receive video call from the girl.\n\nApp Link :-\n";

        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
            this.shareText = this.shareText + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
            intent.putExtra("android.intent.extra.TEXT", this.shareText);
            startActivity(Intent.createChooser(intent, "Share with"));
        } catch (Exception e) {
        }

    }
}
