/*
 * Collects a customer photo and a signature image for an account-opening request over a two-page
 * form, then submits the request. An upload button opens a dialog offering camera or gallery. The
 * choice goes through SanefUploadFragmentPermissionsDispatcher to openCamera or openGallery, which
 * launch the intent through the host listener. The result comes back through
 * onActivityResultReturned into onActivityResult. There the image is decoded, scaled to 100 by 100
 * and passed to the presenter for base64 conversion, and the presenter reports back through
 * updatePhoto, which fills mPhoto or mSignature. The host must call the listener and navigation
 * setters, and onCreateView must have run, before the buttons, back navigation or result handling
 * work.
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
import com.elvivan.freedomnetwork.dashboard.HomeFragment;
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.model.requests.SanefAccountOpenRequest;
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

public class SanefUploadFragment extends Fragment implements ActivityResultListener, BankAccountOpenView, BackFragment {

    /**
     * Also names the picture subdirectory in getPhotoFileUri and starts photoFileName.
     */
    private static final String TAG = "SanefUploadFragment";
    /**
     * The four request codes go to startActivityForResult, come back in onActivityResult, and are
     * passed on to the presenter so updatePhoto knows which field and preview to update.
     */
    private static final int CAPTURE_IMAGE_PHOTO = 1;
    private static final int CAPTURE_IMAGE_SIGNATURE = 2;
    private static final int SELECT_IMAGE_PHOTO = 3;
    private static final int SELECT_IMAGE_SIGNATURE = 4;
    /**
     * Dialog targets for showDialog; any value other than PHOTO is handled as a signature.
     */
    private static final int PHOTO = 10;
    private static final int SIGNATURE = 20;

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
     * Set in onCreateView; the dialog, camera, gallery and result code all call get() on these.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    Unbinder unbinder;
    /**
     * Written by openCamera or openCameraBackwardCompat and read by the capture branches of
     * onActivityResult, which decode the image from this path.
     */
    private File photoFile;
    /**
     * Built once per instance from TAG and the creation time in milliseconds, so every camera
     * capture in one fragment instance writes to the same file.
     */
    private String photoFileName = TAG + System.currentTimeMillis();
    /**
     * Host that actually starts the camera and gallery activities; several setters below assign
     * it.
     */
    private ActivityWorkFlowListener listener;
    private BankAccountOpenPresenter presenter;
    /**
     * Holds the last scaled image between onActivityResult and updatePhoto, which displays it, so
     * it must not be replaced before the presenter answers.
     */
    private Bitmap resizedBitmap;
    /**
     * Base64 images, null until the matching result arrives; submit needs both non-null.
     */
    private String mPhoto;
    private String mSignature;
    /**
     * Starts at 1 and is raised by the next button; only values 1 and 2 change the layout.
     */
    int page = 1;

    /**
     * Replaced in onCreateView by the request shared through DeviceDetails, so the image fields
     * set on submit go onto that shared object.
     */
    private SanefAccountOpenRequest mAccountOpening = new SanefAccountOpenRequest();
    /**
     * Navigation host used by destroyFragment and onBackPressed.
     */
    private OnFragmentNavigationRequestListener mCallback;

    public SanefUploadFragment() {
        // Required empty public constructor
    }

    public static SanefUploadFragment newInstance() {
        return new SanefUploadFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wema_upload, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());

        // The presenter calls back into this fragment through the view methods, such as
        // updatePhoto and showProgress.
        presenter = new BankAccountOpenPresenterImpl(this, new BankAccountOpenInteractorImpl());

        // Must run after inflation; the Unbinder is kept so onDestroyView can clear the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        mAccountOpening = DeviceDetails.sanefAccountOpenRequest;
        return view;
    }

    @Override
    public void destroyFragment() {
        // Leaves this screen for a new HomeFragment; mCallback must already be set.
        HomeFragment fragment = HomeFragment.newInstance();
        mCallback.navigateFragment(fragment, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null and removes their click listeners.
        unbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets a camera or gallery request held back for permissions run once the user grants
        // them.
        SanefUploadFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.button_next,R.id.button_submit,R.id.button_upload_photo,R.id.button_upload_signature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                // Hide uses the old page and show uses the pre-incremented one: from page 1 this
                // hides page one and reveals page two. Later presses keep raising page with no
                // visible change.
                hideCurrentPage(page);
                showNextPage(++page);
                break;
            case R.id.button_submit:
                // Copies the current values even when null, then checks the copies.
                mAccountOpening.setCustomerImage(mPhoto);
                mAccountOpening.setCustomerSignature(mSignature);
                Log.e(TAG, mAccountOpening.toString());
                if(mAccountOpening.getCustomerImage() != null && mAccountOpening.getCustomerSignature() != null) {
                    try {
                        Log.e(TAG, mAccountOpening.toString());
                        // The presenter reports the outcome through the success and failure
                        // callbacks below; only exceptions thrown while starting the call are
                        // caught here.
                        presenter.openSanefAccount(mAccountOpening);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else{
                    showAlert("Error", "Upload both photo and signature", 201);
                }
                break;
            case R.id.button_upload_signature:
                // Both buttons use the same title string; the second argument alone decides
                // whether the result becomes the photo or the signature.
                showDialog(getString(R.string.text_upload_photo), SIGNATURE);
                break;
            case R.id.button_upload_photo:
                showDialog(getString(R.string.text_upload_photo), PHOTO);
                break;
        }
    }

    private void showNextPage(int page) {
        if(page == 2){
            // Page two reuses the single preview ImageView, resetting it to a signature icon until
            // a signature image arrives.
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_signature));
            textView2.setText(getString(R.string.upload_signature));
            layoutPageTwo.setVisibility(View.VISIBLE);
        }
    }

    private void hideCurrentPage(int page) {
        if(page == 1){
            layoutPageOne.setVisibility(View.GONE);
        }
    }

    public void openGallery(int type) {
        // ACTION_PICK returns the chosen image as a URI in the result data, which the select
        // branches of onActivityResult read.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Ensure that there's an activity to pick the image
        if (intent.resolveActivity(contextWeakReference.get().getPackageManager()) != null) {
            // Only the two select codes start anything; any other type does nothing.
            switch (type) {
                case SELECT_IMAGE_PHOTO:
                    listener.startActivityForResult(intent, SELECT_IMAGE_PHOTO);
                    break;
                case SELECT_IMAGE_SIGNATURE:
                    listener.startActivityForResult(intent, SELECT_IMAGE_SIGNATURE);
                    break;
            }
        }
    }

    public void openCamera(int type) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Reuses photoFileName, so an earlier capture in this instance is overwritten.
        photoFile = getPhotoFileUri(photoFileName);
        // The camera app writes the full-size image to this content URI; the capture result's data
        // intent is never read.
        Uri fileProvider = FileProvider.getUriForFile(contextWeakReference.get(), "com.elvivan.freedomnetwork", photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(contextWeakReference.get().getPackageManager()) != null) {
            switch (type) {
                case CAPTURE_IMAGE_PHOTO:
                    listener.startActivityForResult(intent, CAPTURE_IMAGE_PHOTO);
                    break;
                case CAPTURE_IMAGE_SIGNATURE:
                    listener.startActivityForResult(intent, CAPTURE_IMAGE_SIGNATURE);
                    break;
                // Unknown types are started as a photo capture.
                default:
                    listener.startActivityForResult(intent, CAPTURE_IMAGE_PHOTO);
                    break;
            }
        }
    }

    /**
     * Called directly by showDialog below Lollipop, without a permission request; the image goes
     * to pic.jpg in the external storage root via a file URI.
     */
    public void openCameraBackwardCompat(int type) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = new File(Environment.getExternalStorageDirectory(), "pic.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(contextWeakReference.get().getPackageManager()) != null) {
            switch (type) {
                case CAPTURE_IMAGE_PHOTO:
                    listener.startActivityForResult(intent, CAPTURE_IMAGE_PHOTO);
                    break;
                case CAPTURE_IMAGE_SIGNATURE:
                    listener.startActivityForResult(intent, CAPTURE_IMAGE_SIGNATURE);
                    break;
                default:
                    listener.startActivityForResult(intent, CAPTURE_IMAGE_PHOTO);
                    break;
            }
        }
    }

    /**
     * Returns a File under the app's external pictures directory in a subfolder named TAG,
     * creating the folder if needed. If creation fails this only logs and still returns the path.
     */
    public File getPhotoFileUri(String fileName) {
        // Get safe storage directory for photos
        // Use `getExternalFilesDir` on Context to access package-specific directories.
        File mediaStorageDir = new File(contextWeakReference.get().
                getExternalFilesDir(Environment.DIRECTORY_PICTURES), TAG);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d(TAG, "failed to create directory");
        }

        // Return the file target for the photo based on filename
        return new File(mediaStorageDir.getPath() + File.separator + fileName);
    }

    /**
     * Builds the camera or gallery chooser; subString is PHOTO or SIGNATURE and picks which
     * request codes the two buttons use.
     */
    private void showDialog(String string, int subString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(contextWeakReference.get());

        View view = getLayoutInflater().inflate(R.layout.picture_upload, null);
        TextView title = view.findViewById(R.id.text_picture_upload_title);
        Button buttonOONPhone = view.findViewById(R.id.button_open_camera);
        Button buttonOONTablet = view.findViewById(R.id.button_select_picture);
        title.setText(string);

        builder.setView(view);
        final AlertDialog dialog = builder.create();

        // Each button dismisses the dialog before starting, so the chooser is gone when the
        // permission prompt or intent appears.
        buttonOONPhone.setOnClickListener(v -> {
            dialog.dismiss();
            if (subString == PHOTO) {
                // From Lollipop on, the camera is opened through the permission check; older
                // versions use the backward-compatible path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    SanefUploadFragmentPermissionsDispatcher.openCameraWithPermissionCheck(SanefUploadFragment.this, CAPTURE_IMAGE_PHOTO);
                } else {
                    openCameraBackwardCompat(CAPTURE_IMAGE_PHOTO);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    SanefUploadFragmentPermissionsDispatcher.openCameraWithPermissionCheck(SanefUploadFragment.this, CAPTURE_IMAGE_SIGNATURE);
                } else {
                    openCameraBackwardCompat(CAPTURE_IMAGE_SIGNATURE);
                }
            }
        });

        // The gallery is always opened through the permission check, on every SDK level.
        buttonOONTablet.setOnClickListener(v -> {
            dialog.dismiss();
            if (subString == PHOTO) {
                SanefUploadFragmentPermissionsDispatcher.openGalleryWithPermissionCheck(SanefUploadFragment.this, SELECT_IMAGE_PHOTO);
            } else {
                SanefUploadFragmentPermissionsDispatcher.openGalleryWithPermissionCheck(SanefUploadFragment.this, SELECT_IMAGE_SIGNATURE);
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Capture branches decode from photoFile, so openCamera must have run in this same
        // instance; a non-OK result only shows a toast.
        if (requestCode == CAPTURE_IMAGE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // by this point we have the camera photo on disk
                Log.e(TAG, "Picture taking got here: " + resultCode);
                Bitmap takenImage = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                // Load the scaled bitmap into the preview
                resizedBitmap = BitmapScaler.scaleToFill(takenImage,100,100);
                presenter.convertBitmapTobase64(resizedBitmap, CAPTURE_IMAGE_PHOTO);

            } else { // Result was a failure
                Toast.makeText(contextWeakReference.get(), "Picture wasn't taken!", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == CAPTURE_IMAGE_SIGNATURE) {
            if (resultCode == Activity.RESULT_OK) {
                Bitmap takenImage = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                // Load the scaled bitmap into the preview
                resizedBitmap = BitmapScaler.scaleToFill(takenImage,100,100);
                presenter.convertBitmapTobase64(resizedBitmap, CAPTURE_IMAGE_SIGNATURE);
                // Shows the unrotated bitmap right away; updatePhoto then replaces it with a
                // rotated copy once the presenter answers.
                imageView.setImageBitmap(resizedBitmap);
            } else { // Result was a failure
                Toast.makeText(contextWeakReference.get(), "Picture wasn't taken!", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == SELECT_IMAGE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        // Processing selected image
                        Uri selectedImage = data.getData();
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap
                                (contextWeakReference.get().getContentResolver(), selectedImage);
                        resizedBitmap = BitmapScaler.scaleToFill(bitmap,100,100);
                        presenter.convertBitmapTobase64(resizedBitmap, SELECT_IMAGE_PHOTO);

                    } catch (Exception ex) {
                        Log.e(TAG, Utility.stringify(ex));
                    }
                }
            }
        } else if (requestCode == SELECT_IMAGE_SIGNATURE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        // Processing selected image for signature
                        Uri selectedImage = data.getData();
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap
                                (contextWeakReference.get().getContentResolver(), selectedImage);
                        resizedBitmap = BitmapScaler.scaleToFill(bitmap,100,100);
                        presenter.convertBitmapTobase64(resizedBitmap, SELECT_IMAGE_SIGNATURE);

                    } catch (Exception ex) {
                        Log.e(TAG, Utility.stringify(ex));
                    }
                }
            }
        }
    }

    @Override
    public void onGtbankAccountOpenSuccessful() {
        // Shows a success dialog built from the bank name in DeviceDetails, with request code 819
        // for its result.
        TransactionFailed.newInstance("Successful", "Your " + DeviceDetails.bankName + " account has been opened successfully",
                "Account Number would be sent shortly via SMS", true).showForRersult(this, 819);
    }

    /**
     * These three view callbacks do nothing on this screen.
     */
    @Override
    public void onStanbicAccountOpenFinished(StanbicAcctOpenResponse response, DialogInterface.OnClickListener onClickListener) {

    }

    @Override
    public void onStanbicOtpFinished(StanbicOtpResponse response, DialogInterface.OnClickListener onClickListener) {

    }

    @Override
    public void navigateToAcctOpen() {

    }

    /**
     * Called by the presenter with the base64 string and the code passed to convertBitmapTobase64.
     * Capture codes show resizedBitmap rotated by 90 through BitmapScaler.rotateImage, gallery
     * codes show it unrotated, and other codes are ignored.
     */
    @Override
    public void updatePhoto(String base64Image, int code) {
        switch (code) {
            case CAPTURE_IMAGE_PHOTO:
                mPhoto = base64Image;
                imageView.setImageBitmap(BitmapScaler.rotateImage(resizedBitmap,90));
                break;
            case CAPTURE_IMAGE_SIGNATURE:
                mSignature = base64Image;
                imageView.setImageBitmap(BitmapScaler.rotateImage(resizedBitmap,90));
                break;
            case SELECT_IMAGE_PHOTO:
                mPhoto = base64Image;
                imageView.setImageBitmap(resizedBitmap);
                break;
            case SELECT_IMAGE_SIGNATURE:
                mSignature = base64Image;
                imageView.setImageBitmap(resizedBitmap);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGtbankAccountOpenFailed() {
        // Failure dialog text comes from DeviceDetails.respDesc and bankName.
        TransactionFailed.newInstance("Error", DeviceDetails.respDesc,
                "Could not complete " + DeviceDetails.bankName + " account opening", false).showForRersult(this, 819);
    }

    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {
        // The host activity forwards results here, because it starts the intents on this
        // fragment's behalf.
        onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Either overload must be called before the camera or gallery can be opened, because listener
     * stays null otherwise.
     */
    public void setOnActivityWorkFlowListener(HomeActivity homeActivity) {
        this.listener = homeActivity;
    }

    public void setOnActivityWorkFlowListener(DashboardActivity dashboardActivity) {
        this.listener = dashboardActivity;
    }

    @Override
    public void showAlert(String message, String valueOf, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), message, valueOf, code, true);
    }

    /**
     * Left empty, so presenter toasts are not shown.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void showProgress() {
        // getActivity() is null once detached, so the call returns; runOnUiThread lets the
        // presenter call this from a background thread.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Swaps the form for the loader; hideProgress does the reverse.
        activity.runOnUiThread(()->{
            uploadForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(()->{
            imgLoader.setVisibility(View.GONE);
            uploadForm.setVisibility(View.VISIBLE);
        });
    }


    @Override
    public boolean onBackPressed() {
        // Back always goes to a new SanefAccountFragment and returns true, so the press counts as
        // handled.
        SanefAccountFragment fragment = SanefAccountFragment.newInstance();
        mCallback.navigateFragment(fragment, null);
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    public void setOnFragmentNavigationRequestListener(HomeActivity homeActivity) {
        mCallback = homeActivity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity dashboardActivity) {
        mCallback = dashboardActivity;
    }

    /**
     * Assigns the same listener field as setOnActivityWorkFlowListener.
     */
    public void setOnEmvTransactionFlowListener(HomeActivity activity) {
        this.listener = activity;
    }

    public void setOnEmvTransactionFlowListener(DashboardActivity activity) {
        this.listener = activity;
    }
}
