package com.elvivan.freedomnetwork.tierone;

import static org.robolectric.Shadows.shadowOf;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.ClipData;
import android.net.Network;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cloudinary.android.MediaManager;
import com.elvivan.freedomnetwork.AppTestCase;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.v21.PlatformJobService;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What driving the Kotlin onboarding screens needs beyond AppTestCase. */
abstract class OnboardingTestCase extends AppTestCase {

    /** A 1x1 PNG, the picture "picked" in the cropper. */
    static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0);

    /**
     * The app sets Cloudinary's upload address from the base URL once, when the process starts;
     * this backend got its free port after that, so its uploads are pointed here.
     */
    @Before
    public void pointUploadsAtBackend() {
        // Runs before each test, so each test's uploads reach its own backend and not the address
        // set when the process started.
        MediaManager.get().getCloudinary().config.uploadPrefix = backend.url() + "cloudinary";
    }

    /** The fragment shown in the activity's container. */
    static Fragment current(FragmentActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /** Views of the fragment shown in the container. */
    static View view(FragmentActivity activity, int container, int id) {
        // Throws if nothing is shown in the container or the fragment has no view yet.
        return current(activity, container).requireView().findViewById(id);
    }

    /** Picks an item from the field's list as a tap on it would: the text, then the app's listener. */
    static void pick(AutoCompleteTextView field, String item) {
        // A throwaway list exists only as the parent the listener is given. It shares the field's
        // adapter, so parent.getItemAtPosition returns the picked item.
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        int position = -1;
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            // There is no break, so if the item appears more than once, its last position is used.
            if (item.equals(field.getAdapter().getItem(i))) position = i;
        }
        if (position < 0) throw new AssertionError(item + " is not in the list");
        // Filtering is off, so setting the text does not open or narrow the dropdown.
        field.setText(item, false);
        if (field.getOnItemClickListener() != null) {
            field.getOnItemClickListener().onItemClick(list, null, position, position);
        }
        idle();
    }

    /** Answers the cropper the screen just started with a picked picture. */
    static void pickPicture(Activity activity, String name) throws IOException {
        // Each call takes the next unanswered request, so every picture needs its own picker
        // started first.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) throw new AssertionError("no picture picker was started");
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(file));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
        // Handling the result queues the upload as a job; the jobs run only here.
        runScheduledJobs();
    }

    /**
     * Cloudinary's MediaManager hands each upload to android-job, which schedules it with the
     * platform JobScheduler. Robolectric's JobScheduler only records jobs (and android-job keeps
     * the first test's context, so its scheduler), so each job android-job holds is started here in
     * its PlatformJobService, as the system would start it.
     */
    static void runScheduledJobs() {
        for (JobRequest request : JobManager.instance().getAllJobRequests()) {
            // Calls the platform's hidden JobParameters constructor. The argument list must match
            // the SDK Robolectric runs, or the call throws. The job id is the only real value;
            // PlatformJobService finds the request by it.
            JobParameters parameters = ReflectionHelpers.callConstructor(JobParameters.class,
                    from(IBinder.class, null), from(String.class, null), from(int.class, request.getJobId()),
                    from(PersistableBundle.class, null), from(Bundle.class, null),
                    from(ClipData.class, null), from(int.class, 0), from(boolean.class, false),
                    from(boolean.class, false), from(boolean.class, false), from(Uri[].class, null),
                    from(String[].class, null), from(Network.class, null));
            // Each job gets a newly created service.
            Robolectric.setupService(PlatformJobService.class).onStartJob(parameters);
        }
    }
}
