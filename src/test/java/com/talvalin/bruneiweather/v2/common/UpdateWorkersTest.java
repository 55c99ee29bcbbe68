/*
 * Runs UpdateTokenWorker and UpdatePreferenceWorker through WorkManager with TestWorkManager
 * installed, and checks each run's final state and the token PrefsHelper holds. The token worker
 * must succeed and store Firebase's current token. The preference worker, with the rule's server
 * stopped, must come back ENQUEUED and leave the earlier token in place. setUp installs
 * TestWorkManager before each test and tearDown uninstalls it, so every test enqueues into its own
 * installation.
 */
package com.talvalin.bruneiweather.v2.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.firebase.messaging.FirebaseMessaging;
import com.talvalin.bruneiweather.TestWorkManager;
import com.talvalin.bruneiweather.v2.api.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.PrefsHelper;

/**
 * The two workers run through WorkManager as the app enqueues them; the preference worker's
 * success, through a new push token, is in MessagingServiceTest.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateWorkersTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestWorkManager.install(context);
    }

    @After
    public void tearDown() {
        TestWorkManager.uninstall();
    }

    @Test
    public void tokenWorkerStoresTheToken() throws Exception {
        WorkRequest request = new OneTimeWorkRequest.Builder(UpdateTokenWorker.class).build();

        assertEquals(WorkInfo.State.SUCCEEDED, run(request).getState());
        // The stored token must equal what FirebaseMessaging gives now; getResult requires that
        // task to be complete already.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), PrefsHelper.getFirebaseToken(context));
        // Guards against both sides being empty, which would make the equality above pass
        // trivially.
        assertFalse(PrefsHelper.getFirebaseToken(context).isEmpty());
    }

    @Test
    public void preferenceWorkerKeepsTheStoredTokenWhileTheServerCantBeReached() throws Exception {
        PrefsHelper.setFirebaseToken(context, "token-1");
        // Stopping the rule's server leaves the client pointed at a port with nothing listening.
        standIn.server.stop();

        // No server: the work is retried later and the stored token stays.
        WorkInfo failed = run(preferences("token-2"));
        // awaitRun returns once the run ends; WorkManager puts work that returned retry back to
        // ENQUEUED, whereas FAILED would mean it gave up.
        assertEquals(WorkInfo.State.ENQUEUED, failed.getState());
        assertEquals("token-1", PrefsHelper.getFirebaseToken(context));
    }

    private static WorkRequest preferences(String token) {
        // INPUT_TOKEN carries the new token, and the news notification flag is the other input the
        // worker reads.
        return new OneTimeWorkRequest.Builder(UpdatePreferenceWorker.class)
                .setInputData(new Data.Builder()
                        .putString("INPUT_TOKEN", token)
                        .putBoolean("INPUT_NOTIFICATION_NEWS", false)
                        .build())
                .build();
    }

    private WorkInfo run(WorkRequest request) throws Exception {
        WorkManager.getInstance(context).enqueue(request);
        // The state is read from awaitRun rather than right after enqueue, which returns before
        // the work has run.
        return TestWorkManager.awaitRun(context, request.getId());
    }
}
