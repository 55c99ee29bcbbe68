/*
 * Opens ContactFragment and taps each contact row, checking the intent each tap starts: a map
 * link, a dialler, an email chooser, and web and social links. A second test installs three social
 * apps after the screen is open, so it also checks that links are chosen at tap time.
 */
package app.contact;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import app.ScreenHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    private MainActivity activity;

    @Before
    public void open() {
        activity = ScreenHost.open(new ContactFragment());
    }

    /**
     * Returns the next intent the shadow activity recorded, which is null if the click started
     * nothing.
     */
    private Intent tap(int row) {
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowStartsItsIntent() {
        Intent map = tap(R.id.btn_address);
        assertEquals("geo:0,0?q=1.234567,2.345678&z=17", map.getDataString());
        assertEquals("com.google.android.apps.maps", map.getPackage());
        Intent dial = tap(R.id.btn_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15555550100", dial.getDataString());
        // The email is wrapped in a chooser; the inner SENDTO intent sits under EXTRA_INTENT, and
        // the address is its data URI's scheme-specific part.
        Intent chooser = tap(R.id.btn_email);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("office@agency.example", email.getData().getSchemeSpecificPart());
        assertEquals("http://www.agency.example", tap(R.id.btn_web).getDataString());
        assertEquals("https://www.facebook.com/examplepage", tap(R.id.btn_facebook).getDataString());
        assertEquals("http://instagram.com/_u/example.page", tap(R.id.btn_ig).getDataString());
        assertEquals("https://www.youtube.com/channel/UCexamplechannel/featured", tap(R.id.btn_youtube).getDataString());
        assertEquals("https://t.me/example_page", tap(R.id.btn_telegram).getDataString());
    }

    @Test
    public void installedAppsGetTheirOwnLinks() {
        // The packages go into the shadow package manager, and each later tap switches to that
        // app's link or sets that app as the target package.
        for (String name : new String[]{"com.facebook.katana", "com.instagram.android", "org.telegram.messenger"}) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            app.versionCode = 3002850;
            shadowOf(activity.getPackageManager()).installPackage(app);
        }
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/examplepage",
                tap(R.id.btn_facebook).getDataString());
        assertEquals("com.instagram.android", tap(R.id.btn_ig).getPackage());
        assertEquals("org.telegram.messenger", tap(R.id.btn_telegram).getPackage());
    }
}
