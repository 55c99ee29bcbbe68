/*
 * Shows a contact screen whose buttons each open an outside app or web page. onCreateView inflates
 * the layout into the binding field, and onViewCreated then sets up the toolbar and registers the
 * fragment as click listener for all eight buttons, so binding must exist before initViews runs.
 * onClick matches the clicked view against each button and starts a view, dial or send intent. The
 * social buttons use helpers that ask PackageManager whether the matching app is installed and
 * fall back to a web URL when it is not.
 */
package app.contact;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.DetailBaseBinding;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

public class ContactFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by initViews and onClick; it stays null until the layout is
     * inflated.
     */
    DetailBaseBinding binding;

    /**
     * Picks a link form by the installed app: a NameNotFoundException from the package lookup
     * yields the plain web URL. Otherwise the installed versionCode, compared against a fixed
     * threshold, decides between a facewebmodal link wrapping the web URL and a page-ID link.
     */
    private String getFacebookUrl(Context context) {
        final String FACEBOOK_URL = "https://www.facebook.com/examplepage";
        final String FACEBOOK_PAGE_ID = "examplepage";
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo(
                    "com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL; //normal web url
        }
    }

    /**
     * Takes the last path segment as the username after dropping one trailing slash, so a URL
     * ending in name/ gives name. With no slash at all, as for the example.page argument passed
     * from onClick, lastIndexOf gives -1 and the whole string becomes the username.
     */
    private static Intent buildInstagramIntent(Context context, String url) {
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        final String username = url.substring(url.lastIndexOf("/") + 1);

        // Create the intent
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            // An exception is thrown if the Instagram package does not exist
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    "com.instagram.android", 0);

            // The same _u link is set whether or not the app is found; only a successful lookup
            // pins the intent to the app's package, otherwise any handler of the link may open it.
            if (info != null) {
                // Instagram package exists, set data to profile
                intent.setData(Uri.parse("http://instagram.com/_u/" + username));

                // Specify the package
                intent.setPackage("com.instagram.android");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Instagram package doesn't exist, set data to the default url
            intent.setData(Uri.parse("http://instagram.com/_u/" + username));
        }

        // If no package info was returned,
        // then set the data to the original url of the profile
        if (intent.getData() == null) {
            intent.setData(Uri.parse(url));
        }

        return intent;
    }

    /**
     * Returns a view intent for the fixed t.me link, pinned to the app package only when the
     * package lookup succeeds; the data is the same URL on every path.
     */
    private Intent buildTelegramIntent(Context context) {
        final String url = "https://t.me/example_page";
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    "org.telegram.messenger", 0);
            if (info != null) {
                intent.setData(Uri.parse(url));
                intent.setPackage("org.telegram.messenger");
            }
        } catch (PackageManager.NameNotFoundException e) {
            intent.setData(Uri.parse(url));
        }

        intent.setData(Uri.parse(url));

        return intent;
    }

    /**
     * Must run after onCreateView has set binding, and the cast requires the host activity to be a
     * MainActivity.
     */
    private void initViews() {
       ((MainActivity) getActivity()).setupToolbar(binding.toolbarBinding.toolbar, getString(R.string.activity_title_contact_us));
       setHasOptionsMenu(true);

        binding.btnAddress.setOnClickListener(this);
        binding.btnPhone.setOnClickListener(this);
        binding.btnEmail.setOnClickListener(this);
        binding.btnWeb.setOnClickListener(this);
        binding.btnFacebook.setOnClickListener(this);
        binding.btnIg.setOnClickListener(this);
        binding.btnYoutube.setOnClickListener(this);
        binding.btnTelegram.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Identifies the clicked button by comparing it with the binding's views; a view that
        // matches no branch is ignored.
        if (v.equals(binding.btnAddress)) {
            final String href = "geo:0,0?q=1.234567,2.345678&z=17";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(href));
            // Pinning the maps package means only that app may handle the geo URI.
            intent.setPackage("com.google.android.apps.maps");
            startActivity(intent);
        } else if (v.equals(binding.btnPhone)) {
            final String href = "tel:+15555550100";
            // ACTION_DIAL opens the dialer with the number filled in without placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(href));
            startActivity(intent);
        } else if (v.equals(binding.btnEmail)) {
            // SENDTO with a mailto URI limits the handlers to email apps, and the chooser lists
            // them under the send_email title.
            Intent intent = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", "office@agency.example", null));
            startActivity(Intent.createChooser(intent, getString(R.string.send_email)));
        } else if (v.equals(binding.btnWeb)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://www.agency.example"));
            startActivity(intent);
        } else if (v.equals(binding.btnFacebook)) {
            // isAdded guards getActivity, which returns null when the fragment is not attached.
            if (isAdded()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getFacebookUrl(getActivity())));
                startActivity(intent);
            }
        } else if (v.equals(binding.btnIg)) {
            if (isAdded()) {
                startActivity(buildInstagramIntent(getActivity(), "example.page"));
            }
        } else if (v.equals(binding.btnYoutube)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.youtube.com/channel/UCexamplechannel/featured"));
            startActivity(intent);
        } else if (v.equals(binding.btnTelegram)) {
            // requireContext throws rather than returning null when the fragment is detached, so
            // no isAdded check is made here.
            startActivity(buildTelegramIntent(this.requireContext()));
        }
    }
}
