/*
 * Collects a photo and a signature image for an account-opening request and submits it through a
 * presenter. Each upload button opens a dialog offering camera or gallery; the chosen intent is
 * started through the workflow listener, and its result comes back to onActivityResult, which
 * scales the image to 100 by 100 and passes it to the presenter with its request code. updatePhoto
 * stores the returned strings in mPhoto or mSignature and shows a preview. Submit copies both into
 * the request held by DeviceDetails and calls the presenter, whose progress, alert and outcome
 * callbacks drive the views; the host activity must first set the listener and navigation
 * callback.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.model.requests.WemaAccountRequest;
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

public class WemaUploadFragment extends Fragment implements
        ActivityResultListener,
        BankAccountOpenView, BackFragment {

    Unbinder unbinder;
    /**
     * Starts the camera and gallery activities; stays null until one of the
     * setOnActivityWorkFlowListener or setOnEmvTransactionFlowListener overloads runs, so those
     * must be called before any upload.
     */
    private ActivityWorkFlowListener listener;

    /**
     * Navigation callback used on back press and in destroyFragment; must be set through a
     * setOnFragmentNavigationRequestListener overload first.
     */
    private OnFragmentNavigationRequestListener mCallback;
    private final static String TAG = "WemaUploadFragment";
    /**
     * Request codes for started activities; the same four values are passed to the presenter and
     * matched again in updatePhoto to decide which field and preview to update.
     */
    private static final int CAPTURE_IMAGE_PHOTO = 1, CAPTURE_IMAGE_SIGNATURE = 2;
    private static final int SELECT_IMAGE_PHOTO = 3, SELECT_IMAGE_SIGNATURE = 4;
    /**
     * Built once per instance in the constructor, so every camera capture from one fragment, photo
     * or signature, writes to the same file and replaces the previous one.
     */
    private String photoFileName = null;
    private File photoFile;

    /**
     * Dialog tags that pick the photo or the signature set of request codes; they differ from the
     * request codes so the two are not confused.
     */
    private static final int PHOTO = 10,SIGNATURE = 20;

    /**
     * Tracks the visible upload page; it starts at 1 and is only incremented by the next button.
     */
    int page = 1;

    private BankAccountOpenPresenter presenter;

    /**
     * Replaced in onCreateView by the object in DeviceDetails.wemaAcctOpenrequest, so this initial
     * instance is not the one submitted.
     */
    private WemaAccountRequest mAccountOpening = new WemaAccountRequest();

    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;

    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.button_upload_signature)
    Button buttonUploadSignature;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.button_upload_photo)
    Button buttonUploadPhoto;

    @BindView(R.id.imageView)
    ImageView imageView;
    private String mPhoto;
    private String mSignature;

    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.upload_form)
    NestedScrollView uploadForm;


    public WemaUploadFragment() {
        photoFileName = TAG + System.currentTimeMillis();
    }

    @BindView(R.id.layoutPageTwo)
    LinearLayout layoutPageTwo;
    /**
     * Latest scaled image; onActivityResult writes it before calling the presenter and updatePhoto
     * reads it for the preview, so only the most recent pick is shown.
     */
    private Bitmap resizedBitmap;

    @BindView(R.id.layoutPageOne)

    LinearLayout layoutPageOne;
    public static WemaUploadFragment newInstance() {
        return new WemaUploadFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wema_upload, container, false);

        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());


        // The presenter receives this fragment as its view, so its progress, alert and result
        // callbacks land in the methods below.
        presenter = new BankAccountOpenPresenterImpl(this,new BankAccountOpenInteractorImpl());
        unbinder = ButterKnife.bind(this, view);
        // Holds a reference to the shared request object, so setPhoto and setSignature on submit
        // change the object that DeviceDetails also points to.
        mAccountOpening = DeviceDetails.wemaAcctOpenrequest;

        return view;
    }

    @Override
    public void destroyFragment() {
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent,true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView; the bound fields must not be used after
        // this.
        unbinder.unbind();
    }


    @OnClick({R.id.button_next, R.id.button_submit, R.id.button_upload_photo, R.id.button_upload_signature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                // Example: with page 1, page one is hidden and page becomes 2, showing the
                // signature page; a second press hides nothing, shows nothing, and leaves page at
                // 3.
                hideCurrentPage(page);
                showNextPage(++page);
                break;
            case R.id.button_submit:
                mAccountOpening.setPhoto(mPhoto);
                mAccountOpening.setSignature(mSignature);

                Log.e(TAG, mAccountOpening.toString());

                // Both images must have come back through updatePhoto; if either string is still
                // null the request is not sent and an alert with tag 201 is shown instead.
                if (mAccountOpening.getPhoto() == null || mAccountOpening.getSignature() == null) {
                  showAlert("Error", "Upload both photo and signature", 201);
                } else {
                    try {
                        presenter.openWemaAccount(mAccountOpening);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.button_upload_photo:
                showDialog(getString(R.string.text_upload_photo),PHOTO);

                break;

            case R.id.button_upload_signature:
                showDialog(getString(R.string.text_upload_photo),SIGNATURE);
                break;

        }
    }

    /**
     * Only page 2 has content: it swaps the preview to the signature icon, changes the prompt text
     * and reveals the second layout; other numbers do nothing.
     */
    private void showNextPage(int pageNumber) {

        if(pageNumber==2){
            imageView.setImageDrawable(getResources()
                    .getDrawable(R.drawable.ic_signature));
            textView2.setText(getString(R.string.upload_signature));
            layoutPageTwo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only page 1 can be hidden; any other number leaves the layout unchanged.
     */
    private void hideCurrentPage(int pageNumber) {

        if(pageNumber==1){

            layoutPageOne.setVisibility(View.GONE);
        }
    }


    /**
     * Only SELECT_IMAGE_PHOTO and SELECT_IMAGE_SIGNATURE start the picker; any other code, or a
     * device with no app for ACTION_PICK, does nothing and gives no feedback.
     */
    public void openGallery(int requestCode){
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        if (intent.resolveActivity(contextWeakReference.get().getPackageManager()) != null) {
            switch (requestCode){
                case SELECT_IMAGE_PHOTO:
                    listener.startActivityForResult(intent, SELECT_IMAGE_PHOTO);
                    break;
                case SELECT_IMAGE_SIGNATURE:
                    listener.startActivityForResult(intent, SELECT_IMAGE_SIGNATURE);
                    break;
            }
        }
    }

    /**
     * photoFile is set before launching because onActivityResult decodes the captured image from
     * that path; any code other than the two capture codes is started as CAPTURE_IMAGE_PHOTO.
     */
    public void openCamera(int requestCode){
        Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = getPhotoFileUri(photoFileName);
        // The output location is given as a content URI from FileProvider, using the authority
        // string shown, which has to match a provider declared for the app.
        captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                contextWeakReference.get(), "com.elvivan.freedomnetwork", photoFile));
        if (captureImageIntent.resolveActivity(contextWeakReference.get().getPackageManager()) != null) {

            switch (requestCode){
                case CAPTURE_IMAGE_PHOTO:
                    listener.startActivityForResult(captureImageIntent, CAPTURE_IMAGE_PHOTO);
                    break;
                case CAPTURE_IMAGE_SIGNATURE:
                    listener.startActivityForResult(captureImageIntent, CAPTURE_IMAGE_SIGNATURE);
                    break;
                default:
                    listener.startActivityForResult(captureImageIntent, CAPTURE_IMAGE_PHOTO);
                    break;
            }
        }
    }

    /**
     * Used below Lollipop: writes to pic.jpg in the shared external storage root and passes a
     * plain file URI, with the same request-code fallback as openCamera.
     */
    public void openCameraBackwardCompat(int requestCode){
        Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File pictureFile = new File(Environment.getExternalStorageDirectory(), "pic.jpg");
        photoFile = pictureFile;
        captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(pictureFile));
        if (captureImageIntent.resolveActivity(contextWeakReference.get().getPackageManager()) != null) {
            switch (requestCode){
                case CAPTURE_IMAGE_PHOTO:
                    listener.startActivityForResult(captureImageIntent, CAPTURE_IMAGE_PHOTO);
                    break;
                case CAPTURE_IMAGE_SIGNATURE:
                    listener.startActivityForResult(captureImageIntent, CAPTURE_IMAGE_SIGNATURE);
                    break;
                default:
                    listener.startActivityForResult(captureImageIntent, CAPTURE_IMAGE_PHOTO);
                    break;
            }
        }
    }

    /**
     * Returns a file under the app's own external pictures directory in a subfolder named after
     * TAG; if the folder cannot be created the failure is only logged and the path is still
     * returned.
     */
    public File getPhotoFileUri(String fileName) {
        // Get safe storage directory for photos
        // Use `getExternalFilesDir` on Context to access package-specific directories.
        File mediaStorageDir = new File(contextWeakReference.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES), TAG);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d(TAG, "failed to create directory");
        }
        // Return the file target for the photo based on filename
        return new File(mediaStorageDir.getPath() + File.separator + fileName);
    }

    /**
     * Any tag other than PHOTO is treated as the signature case. The camera button goes through
     * the permissions dispatcher on Lollipop and later and calls openCameraBackwardCompat directly
     * below it; the gallery button always goes through the dispatcher.
     */
    private void showDialog(String title, int tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(contextWeakReference.get());

        View dialogLayout = getLayoutInflater().inflate(R.layout.picture_upload, null);

        TextView textTitle = dialogLayout.findViewById(R.id.text_picture_upload_title);
        Button cameraButton = dialogLayout.findViewById(R.id.button_open_camera);
        Button picturesButton = dialogLayout.findViewById(R.id.button_select_picture);

        textTitle.setText(title);
        builder.setView(dialogLayout);
        // The dialog is created before the listeners are set because both lambdas dismiss this
        // same instance before starting the next step.
        AlertDialog dialog = builder.create();

        cameraButton.setOnClickListener(view -> {

            dialog.dismiss();
            if (tag == PHOTO) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    WemaUploadFragmentPermissionsDispatcher.openCameraWithPermissionCheck(this, CAPTURE_IMAGE_PHOTO);
                } else {
                    openCameraBackwardCompat(CAPTURE_IMAGE_PHOTO);
                }
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                WemaUploadFragmentPermissionsDispatcher.openCameraWithPermissionCheck(this, CAPTURE_IMAGE_SIGNATURE);
            }else {
                openCameraBackwardCompat(CAPTURE_IMAGE_SIGNATURE);
            }
        });

        picturesButton.setOnClickListener(view -> {
            dialog.dismiss();
            if (tag == PHOTO) {
                WemaUploadFragmentPermissionsDispatcher.openGalleryWithPermissionCheck(this, SELECT_IMAGE_PHOTO);
            } else {
                WemaUploadFragmentPermissionsDispatcher.openGalleryWithPermissionCheck(this, SELECT_IMAGE_SIGNATURE);
            }
        });
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera results carry no image data here; the image is read back from photoFile, so this
        // branch depends on openCamera or openCameraBackwardCompat having set it.
        if (requestCode == CAPTURE_IMAGE_PHOTO) {
            // Did the request finish
            if (resultCode == Activity.RESULT_OK) {
                Log.e(TAG, "Picture taking got here: " + resultCode);
                // Get Bitmap for preview
                Bitmap takenImage = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                resizedBitmap = BitmapScaler.scaleToFill(takenImage, 100, 100);
                presenter.convertBitmapTobase64(resizedBitmap, CAPTURE_IMAGE_PHOTO);
            } else {
                Toast.makeText(contextWeakReference.get(), "Picture wasn't taken!", Toast.LENGTH_SHORT).show();
            }
        }else if (requestCode == CAPTURE_IMAGE_SIGNATURE) {
            // Did the request finish
            if (resultCode == Activity.RESULT_OK) {
                // Get Bitmap for preview

                Bitmap takenImage = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                resizedBitmap = BitmapScaler.scaleToFill(takenImage, 100, 100);
                presenter.convertBitmapTobase64(resizedBitmap, CAPTURE_IMAGE_SIGNATURE);
                // The signature capture also sets the preview here, before updatePhoto sets it
                // again with the rotated bitmap.
                imageView.setImageBitmap(resizedBitmap);
            } else {
                Toast.makeText(contextWeakReference.get(), "Picture wasn't taken!", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == SELECT_IMAGE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        // Gallery results carry the chosen image as a URI in the result intent; a
                        // null intent or a cancelled pick is ignored without a message.
                        Uri imageUri = data.getData();
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(contextWeakReference.get().getContentResolver(), imageUri);
                        resizedBitmap = BitmapScaler.scaleToFill(bitmap, 100, 100);
                        presenter.convertBitmapTobase64(resizedBitmap, SELECT_IMAGE_PHOTO);
                    } catch (Exception e) {
                        Log.e(TAG, Utility.stringify(e));
                    }
                }
            }
        } else if (requestCode == SELECT_IMAGE_SIGNATURE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        Uri imageUri = data.getData();
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(contextWeakReference.get().getContentResolver(), imageUri);
                        resizedBitmap = BitmapScaler.scaleToFill(bitmap, 100, 100);
                        presenter.convertBitmapTobase64(resizedBitmap, SELECT_IMAGE_SIGNATURE);
                    } catch (Exception e) {
                        Log.e(TAG, Utility.stringify(e));
                    }
                }
            }
        }
    }


    @Override
    public void onStanbicOtpFinished(StanbicOtpResponse response, DialogInterface.OnClickListener listener) {

    }

    @Override
    public void navigateToAcctOpen() {

    }

    @Override
    public void onStanbicAccountOpenFinished(StanbicAcctOpenResponse response, DialogInterface.OnClickListener listener) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onGtbankAccountOpenSuccessful() {
        // Shows the result dialog for request code 819 with the bank name read from
        // DeviceDetails.bankName.
        TransactionFailed.newInstance("Successful","Your "+DeviceDetails.bankName+" account has been opened successfully", "Account Number would be sent shortly via SMS",true).showForRersult(this, 819);
    }

    /**
     * Called with an encoded image and one of the four request codes; camera images are shown
     * rotated by 90 degrees, gallery images unrotated, and unknown codes change nothing.
     */
    @Override
    public void updatePhoto(String image, int type) {
        switch (type){
            case CAPTURE_IMAGE_PHOTO:
                mPhoto = image;
                imageView.setImageBitmap(BitmapScaler.rotateImage(resizedBitmap,90));
                break;
            case CAPTURE_IMAGE_SIGNATURE:
                mSignature = image;
                imageView.setImageBitmap(BitmapScaler.rotateImage(resizedBitmap,90));
                break;
            case SELECT_IMAGE_PHOTO:
                mPhoto = image;
                imageView.setImageBitmap(resizedBitmap);
                break;
            case SELECT_IMAGE_SIGNATURE:
                mSignature = image;
                imageView.setImageBitmap(resizedBitmap);
                break;
            default:
                break;
        }

    }

    @Override
    public void onGtbankAccountOpenFailed() {
        // The dialog title comes from DeviceDetails.respDesc, so it shows whatever response
        // description was last stored there.
        TransactionFailed.newInstance(DeviceDetails.respDesc,"Could not complete "+DeviceDetails.bankName+" account opening", "Please try again",false).showForRersult(this, 819);
    }


    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {
        // Results delivered through ActivityResultListener go to the same handler, so both
        // delivery paths share one code path.
        onActivityResult(requestCode, resultCode, data);
    }

    public void setOnActivityWorkFlowListener(HomeActivity listener) {
        this.listener = listener;
    }
    public void setOnActivityWorkFlowListener(DashboardActivity listener) {
        this.listener = listener;
    }

    @Override
    public void showAlert(String title, String message, int tag) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, tag, true);
    }

    @Override
    public void showProgress() {
        // Presenter callbacks may run off the UI thread, so view changes are posted to it;
        // nothing is posted once the fragment has left its activity.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(()->{
            uploadForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });

    }

    @Override
    public void hideProgress() {
        // Same guard and UI-thread posting as showProgress, with the visibility swap reversed.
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
    public int getBackPriority() {
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        // Back always returns to a new account-open form through mCallback, and true is returned
        // after navigating.
        WemaAccountOpen wemaAccountOpen = WemaAccountOpen.newInstance();
        mCallback.navigateFragment(wemaAccountOpen, null);
        return true;
    }




    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        this.mCallback = callback;
    }
    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        this.mCallback = callback;
    }
    public void setOnEmvTransactionFlowListener(HomeActivity listener) {
        this.listener = listener;
    }
    public void setOnEmvTransactionFlowListener(DashboardActivity listener) {
        this.listener = listener;
    }


}
