/*
 * Hosts the three alert tabs in a ViewPager and owns the screen around them: the toolbar, the tab
 * strip, the footer and a colour scheme that blends as the user swipes. Six ValueAnimators are
 * never started. Instead, the pager's scroll position sets their play time, and their update
 * listeners recolour the background, contour map, logos and footer text. It also shares images for
 * the child tabs. shareImage checks the storage permission on older Android versions and parks the
 * bitmap in pendingBitmap while a request or rationale is pending, and shareBitmap saves the
 * bitmap and opens a system chooser.
 */
package alerts;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import adapter.CalendarPagerAdapter;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.google.android.material.snackbar.Snackbar;

import common.AlertType;

import androidx.activity.result.contract.ActivityResultContracts;

import app.databinding.ActivityWeatherBinding;

import app.weather.ShareImageHelper;

public class AlertsFragment extends Fragment {

    private ActivityWeatherBinding binding;
    /**
     * Registered in the constructor because the activity-result API requires registration before
     * the fragment is created.
     */
    private ActivityResultLauncher<String> permissionLauncher;
    /**
     * Holds the bitmap that is waiting for a permission result. shareImage sets it and a grant
     * consumes and clears it. A denial keeps it, so the rationale's OK action can still share it.
     */
    private Bitmap pendingBitmap;


    public AlertsFragment() {
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> onPermissionResult(isGranted));
    }

    /**
     * Needs a MainActivity host and a live binding, which is why it is only called from
     * onViewCreated. The tabs are built before the pager listener is attached.
     */
    private void setupAnimations() {

        final MainActivity activity = ((MainActivity) getActivity());

        activity.setupToolbar(binding.toolbar.toolbar, getString(R.string.activity_title_alert));
        setHasOptionsMenu(true);

        setupTabs(binding.viewPager);

        // Each animator holds three colours, which ofObject spaces at fractions 0, 0.5 and 1 of
        // the duration, one colour per tab in setupTabs order.
        final ValueAnimator bgAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                ContextCompat.getColor(getContext(), R.color.alert_background_1),
                ContextCompat.getColor(getContext(), R.color.alert_background_2),
                ContextCompat.getColor(getContext(), R.color.alert_background_3));
        bgAnimator.addUpdateListener(animator -> updateBackgroundColor(animator));
        // The duration is twice the 10_000_000_000L per-page step used in onPageScrolled. Page 0
        // therefore maps to the first colour, page 1 to the second and page 2 to the third.
        bgAnimator.setDuration(20_000_000_000L);

        final ValueAnimator contourAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                ContextCompat.getColor(getContext(), R.color.contour_map_1),
                ContextCompat.getColor(getContext(), R.color.contour_map_2),
                ContextCompat.getColor(getContext(), R.color.contour_map_3));
        contourAnimator.addUpdateListener(animator -> updateContourColor(animator));
        contourAnimator.setDuration(20_000_000_000L);

        final ValueAnimator logoAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                ContextCompat.getColor(getContext(), R.color.logo_tint_1),
                ContextCompat.getColor(getContext(), R.color.logo_tint_2),
                ContextCompat.getColor(getContext(), R.color.logo_tint_3));
        logoAnimator.addUpdateListener(animator -> updateLogoTint(animator));
        logoAnimator.setDuration(20_000_000_000L);

        final ValueAnimator textFooterAnimator1 = ValueAnimator.ofObject(new ArgbEvaluator(),
                ContextCompat.getColor(getContext(), R.color.text_footer_color_1_1),
                ContextCompat.getColor(getContext(), R.color.text_footer_color_1_2),
                ContextCompat.getColor(getContext(), R.color.text_footer_color_1_3));
        textFooterAnimator1.addUpdateListener(animator -> updateFooterColor1(animator));
        textFooterAnimator1.setDuration(20_000_000_000L);

        final ValueAnimator textFooterAnimator3 = ValueAnimator.ofObject(new ArgbEvaluator(),
                ContextCompat.getColor(getContext(), R.color.text_footer_color_3_1),
                ContextCompat.getColor(getContext(), R.color.text_footer_color_3_2),
                ContextCompat.getColor(getContext(), R.color.text_footer_color_3_3));
        textFooterAnimator3.addUpdateListener(animator -> updateFooterColor3(animator));
        textFooterAnimator3.setDuration(20_000_000_000L);

        final ValueAnimator textFooterAnimator2 = ValueAnimator.ofObject(new ArgbEvaluator(),
                ContextCompat.getColor(getContext(), R.color.text_footer_color_2_1),
                ContextCompat.getColor(getContext(), R.color.text_footer_color_2_2),
                ContextCompat.getColor(getContext(), R.color.text_footer_color_2_3));
        textFooterAnimator2.addUpdateListener(animator -> updateFooterColor2(animator));
        textFooterAnimator2.setDuration(20_000_000_000L);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int page, float pageOffset, int pageOffsetPixels) {
                // Map the pager scroll position onto animator time so the colours blend between tabs
                final float position = page + pageOffset;
                // Example: on page 1 with offset 0.5, position is 1.5 and time is 15_000_000_000L,
                // three quarters of the duration, which blends the second and third colours.
                // Position 2.0 gives the full duration and the last colour.
                final long time = ((long) (10_000_000_000L * position));
                // setCurrentPlayTime on an unstarted animator still computes the value and fires
                // the update listeners, which apply the colours.
                bgAnimator.setCurrentPlayTime(time);
                contourAnimator.setCurrentPlayTime(time);
                logoAnimator.setCurrentPlayTime(time);
                textFooterAnimator1.setCurrentPlayTime(time);
                textFooterAnimator3.setCurrentPlayTime(time);
                textFooterAnimator2.setCurrentPlayTime(time);
            }
            @Override public void onPageSelected(int i) {
            }
            @Override public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Each listener unboxes the animator's current ARGB Integer. SRC_IN tints only an image's
     * opaque pixels, so the shapes keep their outline. The scrim takes the background colour so it
     * matches the root.
     */
    private void updateBackgroundColor(ValueAnimator animator) {
        binding.containerRoot.setBackgroundColor(((Integer) animator.getAnimatedValue()));
        binding.scrimFooter.setColorFilter(((Integer) animator.getAnimatedValue()), PorterDuff.Mode.SRC_IN);
    }

    private void updateContourColor(ValueAnimator animator) {
        binding.imgContourMap.setColorFilter(((Integer) animator.getAnimatedValue()), PorterDuff.Mode.SRC_IN);
    }

    private void updateLogoTint(ValueAnimator animator) {
        binding.imgLogoJawi.setColorFilter(((Integer) animator.getAnimatedValue()), PorterDuff.Mode.SRC_IN);
        binding.imgLogoTitle.setColorFilter(((Integer) animator.getAnimatedValue()), PorterDuff.Mode.SRC_IN);
    }

    /**
     * The footer text is split into three colour groups: the labels here use animator 1, the
     * issued-by label uses animator 3, and all data values use animator 2.
     */
    private void updateFooterColor1(ValueAnimator animator) {
        binding.tvLabelWeatherLine.setTextColor(((Integer) animator.getAnimatedValue()));
        binding.tvLabelTelNo.setTextColor(((Integer) animator.getAnimatedValue()));
        binding.tvLabelWeb.setTextColor(((Integer) animator.getAnimatedValue()));
        binding.tvLabelIg.setTextColor(((Integer) animator.getAnimatedValue()));
        binding.tvLabelFb.setTextColor(((Integer) animator.getAnimatedValue()));
    }

    private void updateFooterColor3(ValueAnimator animator) {
        binding.tvLabelIssuedBy.setTextColor(((Integer) animator.getAnimatedValue()));
    }

    private void updateFooterColor2(ValueAnimator animator) {
        binding.tvDataIssuedBy.setTextColor(((Integer) animator.getAnimatedValue()));
        binding.tvDataWeatherLine.setTextColor(((Integer) animator.getAnimatedValue()));
        binding.tvDataTelNo.setTextColor(((Integer) animator.getAnimatedValue()));
        binding.tvDataWeb.setTextColor(((Integer) animator.getAnimatedValue()));
        binding.tvDataIg.setTextColor(((Integer) animator.getAnimatedValue()));
        binding.tvDataFb.setTextColor(((Integer) animator.getAnimatedValue()));
    }

    /**
     * On a grant, the parked bitmap is shared and then released. On a denial, the rationale
     * snackbar is shown again and pendingBitmap is kept for a retry.
     */
    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            shareBitmap(pendingBitmap);
            pendingBitmap = null;
        } else {
            showPermissionRationale();
        }
    }

    /**
     * The view from the snackbar action is not used. This only relaunches the same permission
     * request.
     */
    private void requestStoragePermission(View view) {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Saves the bitmap through ShareImageHelper to get a Uri and sends it as image/jpeg through a
     * chooser. Only NullPointerException is caught: it is reported to Crashlytics and shown as a
     * short error toast, and any other exception propagates.
     */
    private void shareBitmap(Bitmap bitmap) {
        try {
            final Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            final Uri uri = new ShareImageHelper().saveImage(getContext(), bitmap);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/jpeg");
            startActivity(Intent.createChooser(shareIntent, null));
        } catch (NullPointerException ex) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
            Toast.makeText(getContext(), R.string.error_general, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Its OK action requests the permission again, so the cycle of rationale and request repeats
     * until the permission is granted or the snackbar is left to time out.
     */
    private void showPermissionRationale() {
        Snackbar.make(binding.containerRoot, R.string.rational_storage, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.light_blue))
                .setAction(android.R.string.ok, view -> requestStoragePermission(view))
                .show();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alerts_v2, container, false);
        binding.setLifecycleOwner(AlertsFragment.this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before the tab selection below, because setupTabs installs the adapter that
        // setCurrentItem relies on.
        setupAnimations();

        final Bundle args = getArguments();
        // Without arguments the pager stays on its first item. Indices follow the order used in
        // setupTabs: WARNING selects 0 and ADVISORY selects 1, and any other value, including a
        // missing entry, selects 2, the marine tab.
        if (args != null) {
            final AlertType alertType = (AlertType) args.getSerializable("BUNDLE_ALERT_TYPE");
            if (alertType == AlertType.WARNING) {
                binding.viewPager.setCurrentItem(0);
            } else if (alertType == AlertType.ADVISORY) {
                binding.viewPager.setCurrentItem(1);
            } else {
                binding.viewPager.setCurrentItem(2);
            }
        }
    }

    /**
     * Called from the child tabs' Share buttons. Below Android 11 it shares at once only if
     * WRITE_EXTERNAL_STORAGE is granted, and otherwise it parks the bitmap and shows the rationale
     * or the system request first. From Android 11 on, it shares with no permission check.
     */
    public void shareImage(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            final int storageCheck = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (storageCheck == PackageManager.PERMISSION_GRANTED) {
                shareBitmap(bitmap);
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                pendingBitmap = bitmap;
                showPermissionRationale();
            } else {
                pendingBitmap = bitmap;
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            shareBitmap(bitmap);
        }
    }

    public void setupTabs(ViewPager viewPager) {
        // The tabs are child fragments of this fragment, so each tab's getParentFragment() returns
        // it. New tab instances are created every time this view is built.
        final CalendarPagerAdapter adapter = new CalendarPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new WarningFragment(), getString(R.string.alert_tab_label_warning));
        adapter.addFragment(new AdvisoryFragment(), getString(R.string.alert_tab_label_advisory));
        adapter.addFragment(new MarineWarningFragment(), getString(R.string.alert_tab_label_marine_warning));
        // The parent hierarchy does not save or restore the pager's state. After a rebuild, the
        // tab comes from the arguments read in onViewCreated.
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one. While the first or last tab is shown,
        // the tab at the far end lies outside that limit.
        viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(viewPager);
    }
}
