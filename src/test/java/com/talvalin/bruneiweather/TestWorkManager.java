/*
 * Replaces WorkManager's process-wide instance with one built on the current Robolectric
 * application, and polls WorkInfo until work has run. install reads the Configuration the
 * application provides and sets a fresh WorkManagerImpl as the delegate, and uninstall clears it
 * again. Both awaitRun overloads turn a query, by id or by tag, into a callable for one polling
 * loop that drains the main looper, asks for the infos and returns the first one that has run.
 */
package com.talvalin.bruneiweather;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Gives each Robolectric test a WorkManager of its own application, made with the app's own
 * configuration: WorkManager keeps one instance per process, which would otherwise outlive the
 * application of an earlier test. Call install in @Before and uninstall in @After.
 */
public class TestWorkManager {

    public static void install(Context context) {
        // The application context must implement Configuration.Provider, or this cast throws
        // ClassCastException; the same Configuration supplies the executor the new instance runs
        // its tasks on.
        Configuration configuration = ((Configuration.Provider) context.getApplicationContext()).getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context.getApplicationContext(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    public static void uninstall() {
        // Clearing the delegate keeps this test's instance, bound to an application that is about
        // to go, from reaching the next test.
        WorkManagerImpl.setDelegate(null);
    }

    /** Waits until the work ran: finished, or back in the queue to be retried later. */
    public static WorkInfo awaitRun(Context context, UUID id) throws Exception {
        // getWorkInfoById yields a single WorkInfo; wrapping it in a one-element list lets it
        // share the loop with the tag query, and a null info is skipped there.
        return awaitRun(() -> Collections.singletonList(WorkManager.getInstance(context).getWorkInfoById(id).get()));
    }

    /** The same for the work of one worker class (its tag), enqueued by the app. */
    public static WorkInfo awaitRun(Context context, Class<?> worker) throws Exception {
        // The tag is the worker's fully qualified class name, so only requests tagged that way are
        // found.
        return awaitRun(() -> WorkManager.getInstance(context).getWorkInfosByTag(worker.getName()).get());
    }

    private static WorkInfo awaitRun(Callable<List<WorkInfo>> infos) throws Exception {
        // At most 1000 rounds with a 10 ms pause each: roughly ten seconds plus idling time before
        // giving up.
        for (int i = 0; i < 1000; i++) {
            // Work starts on the main looper, then runs on WorkManager's own threads.
            shadowOf(Looper.getMainLooper()).idle();
            for (WorkInfo info : infos.call()) {
                // Run means a final state (SUCCEEDED, FAILED or CANCELLED), or ENQUEUED with at
                // least one attempt, as a worker that asked for a retry is; a freshly enqueued
                // request has zero attempts and is passed over.
                if (info != null && (info.getState().isFinished()
                        || info.getState() == WorkInfo.State.ENQUEUED && info.getRunAttemptCount() > 0)) {
                    return info;
                }
            }
            // The pause lets WorkManager's own threads advance between checks.
            Thread.sleep(10);
        }
        throw new AssertionError("the work did not run");
    }
}
