/*
 * Shows a form for logging a dispute against a transaction, fills a DisputeRequestDto from it and
 * hands that to the presenter on Proceed. When the static DeviceDetails.isDispute flag is set, the
 * form is prefilled from DeviceDetails.disputeRequest; otherwise the user types the transaction
 * details and picks a dispute type from a spinner. An optional photo from the camera or gallery
 * passes a permission check in DisputeFragmentPermissionsDispatcher and comes back through
 * onActivityResult, or onActivityResultReturned from the host. It is then scaled to 350 by 350 and
 * sent to the presenter, which returns base64 text through updatePhoto. The host must call the
 * navigation and workflow listener setters before the view is created or a picker is opened, since
 * mCallback and listener are used without null checks.
 */
package com.elvivan.freedomnetwork.log_dispute;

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
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.base_interfaces.ActivityResultListener;
import com.elvivan.freedomnetwork.base_interfaces.ActivityWorkFlowListener;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.model.MessageCenter.DisputeRequestDto;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.BitmapScaler;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.File;
import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class DisputeFragment extends Fragment implements BackFragment, ActivityResultListener, DisputeView {
    private static final String TAG = "DisputeFragment";
    /**
     * Activity request codes that onActivityResult uses to tell a camera capture from a gallery
     * pick; PHOTO only tags the upload dialog and is never sent as a request code.
     */
    private static final int CAPTURE_IMAGE_PHOTO = 1;
    private static final int PHOTO = 10;
    private static final int SELECT_IMAGE_PHOTO = 3;
    String photoFileName;
    @BindView(R.id.btnProceed) Button btnProceed;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.input_dispute_tran_amount) TextInputEditText inputDisputeTranAmount;

    @BindView(R.id.input_dispute_tran_id) TextInputEditText  inputDisputeTranId;
    @BindView(R.id.dispute_tran_type_wrapper) TextInputLayout disputeTranTypeWrapper;
    @BindView(R.id.dispute_tran_id_wrapper) TextInputLayout disputeTranIdWrapper;
    @BindView(R.id.input_dispute_tran_date) TextInputEditText inputDisputeTranDate;
    @BindView(R.id.dispute_tran_amount_wrapper) TextInputLayout disputeTranAmountWrapper;
    @BindView(R.id.input_dispute_tran_type) TextInputEditText inputDisputeTranType;
    @BindView(R.id.dispute_tran_date_wrapper) TextInputLayout disputeTranDateWrapper;
    @BindView(R.id.button_upload_image) Button buttonUploadImage;
    @BindView(R.id.dispute_type_spinner) MaterialSpinner disputeTypeSpinner;
    @BindView(R.id.dispute_desc_wrapper) TextInputLayout disputeDescWrapper;
    @BindView(R.id.img_loader) AllianceLoader imgLoader;
    @BindView(R.id.dispute_issue_desc) TextInputEditText disputeIssueDesc;
    @BindView(R.id.image_name) TextView imageName;
    @BindView(R.id.linearLayout2) LinearLayout linearLayout2;
    @BindView(R.id.txt_pin_validation_info) ImageView txtPinValidationInfo;
    @BindView(R.id.dispute_form) ConstraintLayout disputeForm;
                /**
                 * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
                 */
                Unbinder unbinder;
                @BindView(R.id.dispute_type_spinner_wrapper) LinearLayout disputeTypeSpinnerWrapper;
                @BindView(R.id.toolbar)
                LinearLayout toolbar;
                /**
                 * Set by either setOnFragmentNavigationRequestListener overload; onCreateView,
                 * onBackPressed and destroyFragment call it without a null check, so it must be
                 * set before the view is created.
                 */
                private OnFragmentNavigationRequestListener mCallback;
                int pos;
    /**
     * Request being built. In prefilled mode it is replaced by DeviceDetails.disputeRequest;
     * otherwise the spinner and Proceed fill it field by field.
     */
    private DisputeRequestDto disputeRequestDto = new DisputeRequestDto();
    /**
     * Host activity that starts the camera and gallery intents; openGallery, openCamera and
     * openCameraBackwardCompat use it without a null check.
     */
    private ActivityWorkFlowListener listener;
    /**
     * Both weak references are taken in onCreateView and used for dialogs, toasts, package manager
     * lookups and content resolver reads.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    /**
     * Base64 image text delivered by updatePhoto; while it is null, Proceed sets no image on the
     * request.
     */
    private String mPhoto;
    /**
     * File the camera app is told to write to; onActivityResult decodes it after a successful
     * capture.
     */
    private File photoFile;
    DisputePresenter presenter;

    public static DisputeFragment newInstance() {
        DisputeFragment fragment = new DisputeFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dispute, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        // The presenter is rebuilt each time the view is created, and its interactor gets only the
        // weak context.
        presenter = new DisputePresenterImpl(this, new DisputeInteractorImpl(contextWeakReference));
        mCallback.hideToolbar();
        // Binding must come before setupView, which reads and changes the bound views.
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText(getString(R.string.dispute));

        setupView();
        return view;
    }

    /**
     * Chooses prefilled or manual mode from the static DeviceDetails.isDispute flag.
     */
    private void setupView() {
        if (DeviceDetails.isDispute) {
            System.out.println("Device Details: " + DeviceDetails.disputeRequest);
            // The shared DeviceDetails.disputeRequest object itself becomes the request, so the
            // setImage and setComplaint calls made on Proceed change that same object.
            disputeRequestDto =  DeviceDetails.disputeRequest;
            System.out.println("DISPUTE: " + disputeRequestDto);

            inputDisputeTranType.setText(disputeRequestDto.getTranType());
            // The id and amount are turned to text with String.valueOf before being shown.
            inputDisputeTranId.setText(String.valueOf(disputeRequestDto.getTranId()));
            inputDisputeTranAmount.setText(String.valueOf(disputeRequestDto.getTranAmount()));
            inputDisputeTranDate.setText(disputeRequestDto.getTranDate());

            // With the spinner hidden, the tran type stays as it was in the prefilled request.
            disputeTypeSpinnerWrapper.setVisibility(View.GONE);
        } else {
            // In manual mode the tran type comes only from the spinner. The tran type
            // text field is hidden, and if no item is ever picked the first item is used.
            setupSpinners();
            disputeTypeSpinnerWrapper.setVisibility(View.VISIBLE);
            disputeTranTypeWrapper.setVisibility(View.GONE);
            // Enabling the fields lets the user type the values that Proceed parses in manual
            // mode.
            inputDisputeTranType.setEnabled(true);
            inputDisputeTranId.setEnabled(true);
            inputDisputeTranAmount.setEnabled(true);
            inputDisputeTranDate.setEnabled(true);
        }
    }

    /**
     * Routes the three bound buttons; Proceed completes the request and submits it.
     */
    @OnClick({R.id.back, R.id.btnProceed, R.id.button_upload_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.btnProceed:
                try {
                    String desc = disputeIssueDesc.getText().toString().trim();

                    // The image is added only once a converted photo exists, as a data URI with a
                    // PNG prefix ahead of the base64 text.
                    if (mPhoto != null) {
                        disputeRequestDto.setImage("data:image/png;base64," + mPhoto);
                    }

                    // The complaint is DeviceDetails.comment, three spaces, then the trimmed
                    // description; for example "Late" and "no receipt" give "Late   no receipt".
                    disputeRequestDto.setComplaint(DeviceDetails.comment + "   " + desc);

                    // Only manual mode reads the typed fields; prefilled mode keeps the values
                    // from DeviceDetails.disputeRequest.
                    if (!DeviceDetails.isDispute) {
                        String tranId = inputDisputeTranId.getText().toString().trim();
                        String tranAmount = inputDisputeTranAmount.getText().toString().trim();
                        String tranDate = inputDisputeTranDate.getText().toString().trim();

                        // An empty or non-numeric id or amount throws NumberFormatException here,
                        // so the presenter is never called. For example an id of "12a" fails,
                        // while "12" with an amount of "50.5" passes. The image and complaint have
                        // already been set by then.
                        disputeRequestDto.setTranId(Integer.parseInt(tranId));
                        disputeRequestDto.setTranAmount(Double.valueOf(tranAmount));
                        disputeRequestDto.setTranDate(tranDate);
                    }

                    presenter.logDispute(disputeRequestDto);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception raised while building or submitting the request, including one
                    // from the presenter, ends in this single alert.
                    showAlert("Dispute Error", "Incomplete transaction details", 201);
                }
                break;

            case R.id.button_upload_image:
                showDialog(getString(R.string.text_upload_photo), PHOTO);
                break;
        }
    }

    /**
     * Shows the picture_upload layout with a camera button and a gallery button. Each button
     * dismisses the dialog first and then, only when type is PHOTO, starts its permission-checked
     * flow.
     */
    private void showDialog(String title, int type) {

        AlertDialog.Builder builder = new AlertDialog.Builder(contextWeakReference.get());

        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.picture_upload, null);

        TextView dialogTitle = dialogLayout.findViewById(R.id.text_picture_upload_title);
        Button btnCamera = dialogLayout.findViewById(R.id.button_open_camera);
        Button btnPhoto = dialogLayout.findViewById(R.id.button_select_picture);

        dialogTitle.setText(title);

        builder.setView(dialogLayout);
        AlertDialog alert = builder.create();

        btnCamera.setOnClickListener(v -> {
            alert.dismiss();
            if (type == PHOTO) {
                // From Lollipop on, the camera goes through the permission dispatcher and a
                // FileProvider URI; older versions skip the dispatcher and use a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    DisputeFragmentPermissionsDispatcher.openCameraWithPermissionCheck(DisputeFragment.this, CAPTURE_IMAGE_PHOTO);
                } else {
                    openCameraBackwardCompat(CAPTURE_IMAGE_PHOTO);
                }
            }
        });

        btnPhoto.setOnClickListener(v -> {
            alert.dismiss();
            if (type == PHOTO) {
                // The gallery always goes through the dispatcher, whatever the platform version.
                DisputeFragmentPermissionsDispatcher.openGalleryWithPermissionCheck(DisputeFragment.this, SELECT_IMAGE_PHOTO);
            }
        });

        alert.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets a camera or gallery request that was waiting on permissions
        // run once they are granted.
        DisputeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == CAPTURE_IMAGE_PHOTO){

            if (resultCode == Activity.RESULT_OK) {
                Log.e(TAG, "Picture taking got here: " + resultCode);
                // This relies on photoFile still being set from openCamera. If the fragment is
                // recreated while the camera is open, photoFile is null and the upload fails.
                Bitmap takenImage = photoFile != null ? BitmapFactory.decodeFile(photoFile.getAbsolutePath()) : null;
                if (takenImage == null) {
                    imageName.setText("Image upload failed");
                    return;
                }
                // The bitmap passed on is the one BitmapScaler.scaleToFill returns for 350 by 350,
                // not the decoded original.
                Bitmap outPutImage = BitmapScaler.scaleToFill(takenImage, 350, 350);
                presenter.convertBitmapTobase64(outPutImage, CAPTURE_IMAGE_PHOTO);

                // The label reads complete as soon as conversion is requested; mPhoto changes only
                // when the presenter calls updatePhoto.
                imageName.setText("Image upload complete");
            } else {
                imageName.setText("Image upload failed");
                Toast.makeText(contextWeakReference.get(), "Picture wasn't taken!", Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode == SELECT_IMAGE_PHOTO){
            // A cancelled pick or a null data intent leaves the label and mPhoto as they were.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        // If reading the URI throws, the catch reports failure, and any earlier
                        // mPhoto is kept for Proceed.
                        Bitmap inputImage = MediaStore.Images.Media.getBitmap(contextWeakReference.get().getContentResolver(), uri);
                        Bitmap outPutImage = BitmapScaler.scaleToFill(inputImage, 350, 350);
                        presenter.convertBitmapTobase64(outPutImage, SELECT_IMAGE_PHOTO);

                        imageName.setText("Image upload complete");
                    } catch (Exception e) {
                        imageName.setText("Image upload failed");
                        Log.e(TAG, Utility.stringify(e));
                    }
                }
            }
        }
    }

    /**
     * Starts the image picker only when some app can handle ACTION_PICK and type is
     * SELECT_IMAGE_PHOTO; otherwise it returns without any message.
     */
    public void openGallery(int type) {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (i.resolveActivity(this.contextWeakReference.get().getPackageManager()) != null) {
            if (type == SELECT_IMAGE_PHOTO) {
                listener.startActivityForResult(i, SELECT_IMAGE_PHOTO);
            }
        }
    }

    /**
     * Points the capture at pic.jpg in the root of external storage. Both branches start the
     * intent with CAPTURE_IMAGE_PHOTO, so onActivityResult treats any result as a camera capture.
     */
    public void openCameraBackwardCompat(int type) {
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // create a File reference to access to future  access
        photoFile = new File(Environment.getExternalStorageDirectory(), "pic.jpg");
        i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));

        // If you call startActivityForResult() using an intent that no app can handle, your app will crash. So as long as the result is not null, it's safe to use the intent.
        if (i.resolveActivity(this.contextWeakReference.get().getPackageManager()) != null) {
            // Start the image capture intent to take photo
            if (type == CAPTURE_IMAGE_PHOTO) {
                listener.startActivityForResult(i, CAPTURE_IMAGE_PHOTO);
            } else {
                listener.startActivityForResult(i, CAPTURE_IMAGE_PHOTO);
            }
        }
    }

    /**
     * Like openCameraBackwardCompat, but the target file lies in an app-specific Pictures folder
     * and reaches the camera app through a FileProvider URI with the authority
     * com.elvivan.freedomnetwork. FileProvider.getUriForFile throws if that authority is not set
     * up to cover the path.
     */
    public void openCamera(int type) {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // create a filereference to access to future  access
        photoFile = getPhotoFileUri(photoFileName);

        // wrap File object into a content provider
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(contextWeakReference.get(), "com.elvivan.freedomnetwork", photoFile));

        // If you call startActivityForResult() using an intent that no app can handle, your app will crash. So as long as the result is not null, it's safe to use the intent.
        if (intent.resolveActivity(this.contextWeakReference.get().getPackageManager()) != null) {
            // Start the image capture intent to take photo
            if (type == CAPTURE_IMAGE_PHOTO) {
                listener.startActivityForResult(intent, CAPTURE_IMAGE_PHOTO);
            } else {
                listener.startActivityForResult(intent, CAPTURE_IMAGE_PHOTO);
            }
        }
    }

    // Returns the File for a photo stored on disk given the fileName
    public File getPhotoFileUri(String fileName) {
        // Get safe storage directory for photos
        // Use `getExternalFilesDir` on Context to access package-specific directories.
        // This way, we don't need to request external read/write runtime permissions.

        File mediaStorageDir = new File(contextWeakReference.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES), TAG);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d(TAG, "failed to create directory");
        }

        // Return the file target for the photo based on filename
        File file = new File(mediaStorageDir.getPath() + File.separator + fileName);

        return file;
    }

    /**
     * The overloads accept either host activity and store it as the navigation callback.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity listener) {
        mCallback = listener;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity listener) {
        mCallback = listener;
    }

    /**
     * The overloads accept either host activity and store it as the listener that starts the
     * picker intents.
     */
    public void setOnActivityWorkFlowListener(HomeActivity listener) {
        this.listener = listener;
    }

    public void setOnActivityWorkFlowListener(DashboardActivity listener) {
        this.listener = listener;
    }

    public void setOnEmvTransactionFlowListener(HomeActivity homeActivity) {

    }

    public void setOnEmvTransactionFlowListener(DashboardActivity homeActivity) {

    }

    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    private void setupSpinners() {
        // Items come from R.array.dispute_cat_array; if that array is empty, getItem(0) below
        // throws.
        ArrayAdapter<String> adapter1 = getStringArrayAdapter(getResources().getStringArray(R.array.dispute_cat_array));
        disputeTypeSpinner.setAdapter(adapter1);
        // TYPE_NULL keeps a soft keyboard from opening for the spinner.
        disputeTypeSpinner.setInputType(InputType.TYPE_NULL);
        disputeRequestDto.setTranType(adapter1.getItem(0));

        disputeTypeSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, String item) {
                // Each pick overwrites the tran type with the chosen item's text.
                disputeRequestDto.setTranType(item);
            }
        });
    }

    /**
     * Wraps the strings in an adapter that uses the platform's simple spinner layouts for the
     * closed view and the drop-down.
     */
    private ArrayAdapter<String> getStringArrayAdapter(String[] s) {
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this.contextWeakReference.get(), android.R.layout.simple_spinner_item, s);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter1;
    }



    @Override
    public boolean onBackPressed() {
        DeviceDetails.isDispute = false;
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        return true;
    }

    @Override
    public void destroyFragment() {
        DeviceDetails.isDispute = false;
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
    }

    @Override
    public void updatePhoto(String file, int requestId) {
        // Stores the base64 text for the next Proceed. requestId is ignored, so a later camera or
        // gallery result replaces an earlier one.
        mPhoto = file;
    }

    @Override
    public void showAlert4(String title, String msg, DialogInterface.OnClickListener listener) {
        // The Close button runs the given listener.
        AlertDialogUtilites.showAlert3(this.contextWeakReference.get(), title, msg, "Close", listener, true);
    }

    @Override
    public void showProgress() {
        // Presenter callbacks may arrive off the main thread, so view changes are posted to the UI
        // thread. If the fragment is detached, getActivity() returns null and nothing is done.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            disputeForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Reverses showProgress on the UI thread, with the same guard for a detached fragment.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            disputeForm.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int type) {
        // Alerts use the weak activity reference, while toasts use the weak context.
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, type, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag survives a configuration change such as rotation, so the recreated fragment
        // still opens prefilled; any other teardown clears it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            DeviceDetails.isDispute = false;
        }
        unbinder.unbind();
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
