/*
 * Collects the customer's photo and signature for an account-opening request and submits it. The
 * form shows one upload page at a time: Next hides the photo page and shows the signature page.
 * Each upload button opens a camera-or-gallery dialog that goes through a permission dispatcher.
 * The host activity starts those pictures, receives them and passes them back through
 * onActivityResultReturned. Each picture is scaled to 100 by 100 and encoded by the presenter,
 * then returned in updatePhoto under its request code, which decides whether it fills mPhoto or
 * mSignature. Submit copies both into the request held in DeviceDetails, and the result dialog's
 * answer decides whether to leave for the dashboard.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.base_interfaces.ActivityResultListener;
import com.elvivan.freedomnetwork.base_interfaces.ActivityWorkFlowListener;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.dialogs.DialogFragmentResultable;
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.model.requests.FidelityAcctOpenRequest;
import com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen.StanbicAcctOpenResponse;
import com.elvivan.freedomnetwork.model.responses.StanbicOtp.StanbicOtpResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.BitmapScaler;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.File;
import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

/**
 * Second step of Fidelity account opening: takes the customer's photo and signature (camera or
 * gallery, scaled and base64-encoded), adds them to the request built on FidelityAccountOpen and
 * opens the account.
 */
public class FidelityUploadFragment extends Fragment implements ActivityResultListener,
        BankAccountOpenView, BackFragment, DialogFragmentResultable.Callback {

    /**
     * Also used as the name of the pictures subfolder and as the start of the capture file name.
     */
    private static final String TAG = "FidelityUploadFragment";
    /** Request codes of the camera and gallery results; updatePhoto switches on them too. */
    private static final int CAPTURE_IMAGE_PHOTO = 1, CAPTURE_IMAGE_SIGNATURE = 2;
    private static final int SELECT_IMAGE_PHOTO = 3, SELECT_IMAGE_SIGNATURE = 4;
    /** Which picture the camera-or-gallery dialog is for. */
    private static final int PHOTO = 10, SIGNATURE = 20;
    /**
     * Request code of the result dialog; onDialogResult acts only on it.
     */
    private static final int RESULT_REQUEST = 819;

    @BindView(R.id.button_upload_photo)
    Button buttonUploadPhoto;
    @BindView(R.id.button_upload_signature)
    Button buttonUploadSignature;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.layoutPageOne)
    LinearLayout layoutPageOne;
    @BindView(R.id.layoutPageTwo)
    LinearLayout layoutPageTwo;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.upload_form)
    NestedScrollView uploadForm;

    /**
     * Bound in onCreateView and released in onDestroyView, so the bound views can be used only
     * between the two.
     */
    Unbinder unbinder;
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    /**
     * Set by the host through setOnFragmentNavigationRequestListener before use; back and the exit
     * to the dashboard go through it.
     */
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * The host that starts the camera and gallery activities, which is why their results reach the
     * host first.
     */
    private ActivityWorkFlowListener listener;
    private BankAccountOpenPresenter presenter;
    private FidelityAcctOpenRequest mAccountOpening = new FidelityAcctOpenRequest();
    /**
     * Fixed once per fragment instance, so a second camera capture writes over the first capture's
     * file.
     */
    private final String photoFileName = TAG + System.currentTimeMillis();
    /**
     * Set before each capture and read back in onActivityResult, so only one capture can be
     * pending at a time.
     */
    private File photoFile;
    /**
     * Kept from onActivityResult until updatePhoto previews it; each new picture replaces it.
     */
    private Bitmap resizedBitmap;
    /**
     * Base64 text from the presenter. These stay null until a picture is encoded, which Submit
     * checks.
     */
    private String mPhoto;
    private String mSignature;
    /** 1 while the photo page shows, 2 for the signature page. */
    int page = 1;

    public FidelityUploadFragment() {
        // Required empty public constructor
    }

    public static FidelityUploadFragment newInstance() {
        return new FidelityUploadFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fidelity_upload, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        presenter = new BankAccountOpenPresenterImpl(this, new BankAccountOpenInteractorImpl());
        unbinder = ButterKnife.bind(this, view);
        // The details typed on FidelityAccountOpen; the pictures are added to the same request.
        mAccountOpening = DeviceDetails.fidelityAcctOpenrequest;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands permission answers to the generated dispatcher, which runs openCamera or
        // openGallery once the permission is granted.
        FidelityUploadFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.button_next, R.id.button_submit, R.id.button_upload_photo, R.id.button_upload_signature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                // Next moves from page 1 to 2. The counter keeps rising on later taps, but
                // hideCurrentPage acts only on 1 and showNextPage only on 2, so later taps change
                // nothing visible.
                hideCurrentPage(page);
                showNextPage(++page);
                break;
            case R.id.button_submit:
                // The encoded pictures are copied at submit time, so a picture replaced before
                // Submit is the one that gets sent.
                mAccountOpening.setPhoto(mPhoto);
                mAccountOpening.setSignature(mSignature);
                Log.e(TAG, mAccountOpening.toString());
                // If either picture is missing, an alert is shown and no request is sent.
                if (mAccountOpening.getPhoto() == null || mAccountOpening.getSignature() == null) {
                    showAlert("Error", "Upload both photo and signature", 201);
                } else {
                    presenter.openFidelityAccount(mAccountOpening);
                }
                break;
            case R.id.button_upload_photo:
                showDialog(getString(R.string.text_upload_photo), PHOTO);
                break;
            case R.id.button_upload_signature:
                showDialog(getString(R.string.upload_signature), SIGNATURE);
                break;
        }
    }

    private void showNextPage(int page) {
        if (page == 2) {
            // The shared preview switches to the signature icon, and from now on it shows
            // signature pictures.
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_signature));
            textView2.setText(getString(R.string.upload_signature));
            layoutPageTwo.setVisibility(View.VISIBLE);
        }
    }

    private void hideCurrentPage(int page) {
        if (page == 1) {
            layoutPageOne.setVisibility(View.GONE);
        }
    }

    /** Picks a picture through the host, whose result comes back in onActivityResultReturned. */
    public void openGallery(int type) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // resolveActivity returns null when no app can handle the intent; in that case nothing
        // happens.
        if (intent.resolveActivity(contextWeakReference.get().getPackageManager()) != null) {
            // Any type other than SELECT_IMAGE_SIGNATURE is treated as the photo.
            listener.startActivityForResult(intent, type == SELECT_IMAGE_SIGNATURE ? SELECT_IMAGE_SIGNATURE : SELECT_IMAGE_PHOTO);
        }
    }

    /** Takes a picture into photoFile through the app's FileProvider. */
    public void openCamera(int type) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = getPhotoFileUri(photoFileName);
        // The authority must match the app's declared FileProvider, or getUriForFile throws. A
        // content URI lets the camera app write into the app's private folder.
        Uri fileProvider = FileProvider.getUriForFile(contextWeakReference.get(), "com.elvivan.freedomnetwork", photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider);
        if (intent.resolveActivity(contextWeakReference.get().getPackageManager()) != null) {
            listener.startActivityForResult(intent, type == CAPTURE_IMAGE_SIGNATURE ? CAPTURE_IMAGE_SIGNATURE : CAPTURE_IMAGE_PHOTO);
        }
    }

    /** Below Lollipop: a plain file URI in external storage. */
    public void openCameraBackwardCompat(int type) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Every capture on older devices writes to this same file in external storage.
        photoFile = new File(Environment.getExternalStorageDirectory(), "pic.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        if (intent.resolveActivity(contextWeakReference.get().getPackageManager()) != null) {
            listener.startActivityForResult(intent, type == CAPTURE_IMAGE_SIGNATURE ? CAPTURE_IMAGE_SIGNATURE : CAPTURE_IMAGE_PHOTO);
        }
    }

    /** The capture file in the app's own pictures folder (the file itself is not created). */
    public File getPhotoFileUri(String fileName) {
        File mediaStorageDir = new File(contextWeakReference.get()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES), TAG);
        // A failed mkdirs is only logged, and the returned path may then not be writable.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d(TAG, "failed to create directory");
        }
        return new File(mediaStorageDir.getPath() + File.separator + fileName);
    }

    /** Camera or gallery, for the photo or the signature. */
    private void showDialog(String title, int tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(contextWeakReference.get());
        View dialogLayout = getLayoutInflater().inflate(R.layout.picture_upload, null);
        TextView textTitle = dialogLayout.findViewById(R.id.text_picture_upload_title);
        Button cameraButton = dialogLayout.findViewById(R.id.button_open_camera);
        Button picturesButton = dialogLayout.findViewById(R.id.button_select_picture);
        textTitle.setText(title);
        builder.setView(dialogLayout);
        // The listeners below close over dialog, so it is created before they are set.
        final AlertDialog dialog = builder.create();

        cameraButton.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog tag picks the camera request code: PHOTO gives CAPTURE_IMAGE_PHOTO (1),
            // and SIGNATURE gives CAPTURE_IMAGE_SIGNATURE (2).
            int type = tag == PHOTO ? CAPTURE_IMAGE_PHOTO : CAPTURE_IMAGE_SIGNATURE;
            // Only Lollipop and later go through the permission check and the FileProvider
            // capture.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                FidelityUploadFragmentPermissionsDispatcher.openCameraWithPermissionCheck(this, type);
            } else {
                openCameraBackwardCompat(type);
            }
        });
        picturesButton.setOnClickListener(v -> {
            dialog.dismiss();
            FidelityUploadFragmentPermissionsDispatcher.openGalleryWithPermissionCheck(this,
                    tag == PHOTO ? SELECT_IMAGE_PHOTO : SELECT_IMAGE_SIGNATURE);
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE_IMAGE_PHOTO || requestCode == CAPTURE_IMAGE_SIGNATURE) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera leaves the picture in photoFile rather than in data, so data is not
                // read here.
                Bitmap takenImage = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                resizedBitmap = BitmapScaler.scaleToFill(takenImage, 100, 100);
                // The request code is passed through so updatePhoto knows which field and which
                // preview to use.
                presenter.convertBitmapTobase64(resizedBitmap, requestCode);
            } else {
                Toast.makeText(contextWeakReference.get(), "Picture wasn't taken!", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == SELECT_IMAGE_PHOTO || requestCode == SELECT_IMAGE_SIGNATURE) {
            // The gallery returns the chosen picture's URI in data.
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                            contextWeakReference.get().getContentResolver(), data.getData());
                    resizedBitmap = BitmapScaler.scaleToFill(bitmap, 100, 100);
                    presenter.convertBitmapTobase64(resizedBitmap, requestCode);
                } catch (Exception e) {
                    Log.e(TAG, Utility.stringify(e));
                }
            }
        }
    }

    /** The encoded picture for the given request code; camera pictures are previewed rotated. */
    @Override
    public void updatePhoto(String base64Image, int code) {
        switch (code) {
            case CAPTURE_IMAGE_PHOTO:
                mPhoto = base64Image;
                // The rotation applies only to the preview; the encoded text was made from the
                // unrotated bitmap.
                imageView.setImageBitmap(BitmapScaler.rotateImage(resizedBitmap, 90));
                break;
            case CAPTURE_IMAGE_SIGNATURE:
                mSignature = base64Image;
                imageView.setImageBitmap(BitmapScaler.rotateImage(resizedBitmap, 90));
                break;
            case SELECT_IMAGE_PHOTO:
                mPhoto = base64Image;
                imageView.setImageBitmap(resizedBitmap);
                break;
            case SELECT_IMAGE_SIGNATURE:
                mSignature = base64Image;
                imageView.setImageBitmap(resizedBitmap);
                break;
            // An unknown code changes nothing.
            default:
                break;
        }
    }

    @Override
    public void onGtbankAccountOpenSuccessful() {
        // Success and failure use the same dialog class and request code and differ in the last
        // argument. onDialogResult reacts only to an OK result.
        TransactionFailed.newInstance("Successful", "Your Fidelity account has been opened successfully",
                "Account Number would be sent shortly via SMS", true).showForRersult(this, RESULT_REQUEST);
    }

    @Override
    public void onGtbankAccountOpenFailed() {
        // The title is the server's reason, kept in DeviceDetails.
        TransactionFailed.newInstance(DeviceDetails.respDesc, "Could not complete Fidelity account opening",
                "Please try again", false).showForRersult(this, RESULT_REQUEST);
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        // After the success dialog, back to the dashboard; a failure leaves the form for a retry.
        if (requestCode == RESULT_REQUEST && resultCode == Activity.RESULT_OK) {
            destroyFragment();
        }
    }

    @Override
    public void destroyFragment() {
        Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
        // Leaves through the host, asking it to finish.
        mCallback.navigateActivity(intent, true);
    }

    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {
        // The host forwards the camera and gallery results here because it started those
        // activities.
        onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These callbacks belong to other account flows and have nothing to do here.
     */
    @Override
    public void onStanbicOtpFinished(StanbicOtpResponse response, DialogInterface.OnClickListener listener) {
    }

    @Override
    public void onStanbicAccountOpenFinished(StanbicAcctOpenResponse response, DialogInterface.OnClickListener listener) {
    }

    @Override
    public void navigateToAcctOpen() {
    }

    @Override
    public void showAlert(String title, String message, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, code, true);
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showProgress() {
        getActivity().runOnUiThread(() -> {
            uploadForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // The fragment may already be detached when a late response ends the progress; in that
        // case nothing is shown.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            uploadForm.setVisibility(View.VISIBLE);
        });
    }

    /** Back returns to the details form. */
    @Override
    public boolean onBackPressed() {
        // Replaces this page with a new details form. Returning true marks the back press as
        // handled.
        mCallback.navigateFragment(FidelityAccountOpen.newInstance(), null);
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    /**
     * There is one overload per host, so either activity can be passed in directly.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity homeActivity) {
        mCallback = homeActivity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity dashboardActivity) {
        mCallback = dashboardActivity;
    }

    public void setOnActivityWorkFlowListener(HomeActivity homeActivity) {
        this.listener = homeActivity;
    }

    public void setOnActivityWorkFlowListener(DashboardActivity dashboardActivity) {
        this.listener = dashboardActivity;
    }

    /** Sets the same listener as setOnActivityWorkFlowListener, as the hosts call both. */
    public void setOnEmvTransactionFlowListener(HomeActivity homeActivity) {
        this.listener = homeActivity;
    }

    public void setOnEmvTransactionFlowListener(DashboardActivity dashboardActivity) {
        this.listener = dashboardActivity;
    }
}
