/*
 * Screen for submitting a help or dispute complaint: the user picks an issue category, writes a
 * comment and may attach a photo, and Proceed fills one ComplaintRequest and hands it to the
 * presenter. The static DeviceDetails.isDispute flag chooses the title, whether
 * DeviceDetails.comment is shown and whether the category is read from the spinner at submit time;
 * it is reset on back, on destroyFragment and when the view is destroyed. A photo goes from the
 * upload dialog through ComplaintFragmentPermissionsDispatcher to openCamera or openGallery, which
 * launch through the workflow listener; the result comes in through onActivityResultReturned or
 * onActivityResult, is scaled to 350 by 350 and passed to the presenter, and updatePhoto stores
 * the string attached on Proceed.
 */
package com.elvivan.freedomnetwork.log_complaint;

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
import android.text.TextUtils;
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
import com.elvivan.freedomnetwork.model.Complaint.ComplaintRequest;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.BitmapScaler;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.File;
import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class ComplaintFragment extends Fragment implements ComplaintView, BackFragment, ActivityResultListener {
    private final static String TAG = "ComplaintFragment";
    /**
     * PHOTO tags the upload dialog; the other two are activity request codes matched in
     * onActivityResult, separate from the dispatcher's permission codes 0 and 1.
     */
    private final static int PHOTO = 10;
    private final static int CAPTURE_IMAGE_PHOTO = 1;
    private final static int SELECT_IMAGE_PHOTO = 3;
    String photoFileName;
    int pos;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.image_name)
    TextView imageName;
    @BindView(R.id.button_upload_image)
    Button btnUploadImage;
    @BindView(R.id.btnProceed)
    Button btnProceed;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.spinner_issue_cat)
    MaterialSpinner spinnerIssueCat;
    @BindView(R.id.input_issue_desc)
    TextInputEditText inputIssueDesc;
    @BindView(R.id.complaint_details)
    TextView complaintDetails;
    @BindView(R.id.issue_subject_wrapper)
    TextInputLayout issueSubjectWrapper;
    @BindView(R.id.issue_desc_wrapper)
    TextInputLayout issueDescWrapper;
    @BindView(R.id.input_subject)
    TextInputEditText inputSubject;
    ComplaintPresenter presenter;

    @BindView(R.id.complaint_form)
    ConstraintLayout complaint_form;
    /**
     * Dereferenced in onCreateView and on back navigation, so a
     * setOnFragmentNavigationRequestListener overload must run before the view is created.
     */
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Must be set before openCamera, openCameraBackwardCompat or openGallery runs, since each
     * launches through it.
     */
    private ActivityWorkFlowListener listener;
    /**
     * Both are filled in onCreateView, so methods using them must not run before the view exists.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    /**
     * Set before the camera launches and read in onActivityResult to decode the capture, so it
     * must still name the same file when the result arrives.
     */
    private File photoFile;
    /**
     * mPhoto holds the encoding without its data URI prefix and is null until updatePhoto runs;
     * strSubject is the category, set by the spinner listener or, in dispute mode, read from the
     * spinner text on Proceed.
     */
    private String mPhoto, strSubject;
    /**
     * One request reused across Proceed taps: message and agent id are overwritten each time, but
     * image is set only when mPhoto is non-null, so an earlier image is never removed.
     */
    private ComplaintRequest complaintRequest = new ComplaintRequest();
    Unbinder unbinder;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;

    public static ComplaintFragment newInstance() {
        return new ComplaintFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_complaint, container, false);
        // The weak references come first because the interactor is built with the context
        // reference.
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        presenter = new ComplaintPresenterImpl(this, new ComplaintInteractorImpl(contextWeakReference));
        mCallback.hideToolbar();
        // Binding must precede every use of the bound view fields below, including setupSpinners.
        unbinder = ButterKnife.bind(this, v);
        // Dispute mode shows the preset DeviceDetails.comment above the form; help mode starts
        // with an empty description.
        if (DeviceDetails.isDispute) {
            toolbarTitle.setText(getString(R.string.dispute));
            complaintDetails.setText(DeviceDetails.comment);
        } else {
            toolbarTitle.setText(getString(R.string.help));
            inputIssueDesc.setText("");
        }
        setupSpinners();
        return v;
    }

    @OnClick({R.id.back, R.id.btnProceed, R.id.button_upload_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btnProceed:
                try {
                    // Dispute mode takes the category from the spinner text at submit time,
                    // replacing any stored selection; in help mode strSubject stays null until an
                    // item is picked.
                    if (DeviceDetails.isDispute) {
                        strSubject = spinnerIssueCat.getText().toString().trim();
                        complaintRequest.setCategory(strSubject);
                    }
                    String comment = inputIssueDesc.getText().toString().trim();
                    // The message joins the preset comment and the typed text with four spaces,
                    // e.g. preset Txn 42 and typed Not credited give Txn 42    Not credited.
                    complaintRequest.setMessage(DeviceDetails.comment + "    " + comment);
                    // mPhoto keeps the raw encoding; the prefix is added only to the request copy.
                    if (mPhoto != null) {
                        complaintRequest.setImage("data:image/png;base64," + mPhoto);
                    }
                    String username = DeviceDetails.username;
                    complaintRequest.setAgentId(username);
                    // Fields are already written to the request; checks run in order, so only the
                    // first failure shows: empty or placeholder category, then empty comment.
                    if (TextUtils.isEmpty(strSubject) || strSubject.equals(getString(R.string.select_type_of_issue))) {
                        showAlert("Error", "Please select an issue category", 201);
                    } else if (TextUtils.isEmpty(comment)) {
                        showAlert("Error", "Please add a brief comment on the issue", 201);
                    } else {
                        presenter.sendComplaint(complaintRequest);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlert("Error", "All fields are required", 201);
                }

                break;
            case R.id.button_upload_image:
                showDialog(getString(R.string.text_upload_photo), PHOTO);
                break;
        }
    }

    /**
     * Each dialog button dismisses the dialog first and acts only when code is PHOTO, routing
     * through the permission dispatcher so the launch waits for the needed permissions.
     */
    private void showDialog(String title, final int code) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(contextWeakReference.get());
        View dialogView = getLayoutInflater().inflate(R.layout.picture_upload, null);
        TextView tvTitle = dialogView.findViewById(R.id.text_picture_upload_title);
        Button btnCamera = dialogView.findViewById(R.id.button_open_camera);
        Button btnGallery = dialogView.findViewById(R.id.button_select_picture);
        tvTitle.setText(title);
        builder.setView(dialogView);
        final AlertDialog mActionsDialog = builder.create();
        btnCamera.setOnClickListener(view -> {
            mActionsDialog.dismiss();
            if (code == PHOTO) {
                // From Lollipop on the camera goes through the permission check and a FileProvider
                // URI; below it, openCameraBackwardCompat runs directly with a file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ComplaintFragmentPermissionsDispatcher.openCameraWithPermissionCheck(this, CAPTURE_IMAGE_PHOTO);
                } else {
                    openCameraBackwardCompat(CAPTURE_IMAGE_PHOTO);
                }
            }
        });
        btnGallery.setOnClickListener(view -> {
            mActionsDialog.dismiss();
            if (code == PHOTO) {
                ComplaintFragmentPermissionsDispatcher.openGalleryWithPermissionCheck(this, SELECT_IMAGE_PHOTO);
            }
        });
        mActionsDialog.show();
    }

    /**
     * Forwarding to the dispatcher is what resumes a pending camera or gallery action once the
     * permissions are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        ComplaintFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Any non-OK camera result, including a cancel, marks the upload failed; a gallery result is
     * handled only when OK with non-null data, so a cancelled pick leaves the label unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAPTURE_IMAGE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e(TAG, "Picture taking got here: " + resultCode);

                // The capture is read back from photoFile, the output location given to the camera
                // intent, and scaled before encoding.
                Bitmap resized = BitmapScaler.scaleToFill(
                        BitmapFactory.decodeFile(photoFile.getAbsolutePath()), 350, 350);

                presenter.convertBitmapTobase64(resized, CAPTURE_IMAGE_PHOTO);
                imageName.setText("Image upload complete");
            } else { // Result was a failure
                imageName.setText("Image upload failed");
                Toast.makeText(contextWeakReference.get(), "Picture wasn't taken!", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == SELECT_IMAGE_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            try {
                Uri uri = data.getData();
                Bitmap bmp = MediaStore.Images.Media.getBitmap(contextWeakReference.get().getContentResolver(), uri);

                Bitmap bitmap = BitmapScaler.scaleToFill(
                        bmp, 350, 350);

                presenter.convertBitmapTobase64(bitmap, SELECT_IMAGE_PHOTO);

                imageName.setText("Image upload complete");
            } catch (Exception e) {
                imageName.setText("Image upload failed");
                Log.e(TAG, Utility.stringify(e));
            }
        }
    }

    /**
     * Starts the picker only if some activity resolves the intent and REQUEST_CODE equals
     * SELECT_IMAGE_PHOTO; otherwise it does nothing.
     */
    public void openGallery(int REQUEST_CODE) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (intent.resolveActivity(contextWeakReference.get().getPackageManager()) != null && REQUEST_CODE == SELECT_IMAGE_PHOTO) {
            listener.startActivityForResult(intent, SELECT_IMAGE_PHOTO);
        }
    }

    /**
     * The camera writes pic.jpg at the external storage root; photoFile is set even if no camera
     * app resolves, and both branches launch with CAPTURE_IMAGE_PHOTO.
     */
    public void openCameraBackwardCompat(int REQUEST_CODE) {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = new File(Environment.getExternalStorageDirectory(), "pic.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        if (intent.resolveActivity(contextWeakReference.get().getPackageManager()) != null) {
            if (REQUEST_CODE == CAPTURE_IMAGE_PHOTO) {
                listener.startActivityForResult(intent, CAPTURE_IMAGE_PHOTO); ////start the image capture Intent
            } else {
                listener.startActivityForResult(intent, CAPTURE_IMAGE_PHOTO); ////start the image capture Intent
            }
        }
    }

    /**
     * The output file is shared with the camera app through a FileProvider whose authority must
     * match the one declared in the manifest; the code passed on is always CAPTURE_IMAGE_PHOTO.
     */
    public void openCamera(int REQUEST_CODE) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = getPhotoFileUri(photoFileName);

        Uri fileProvider = FileProvider.getUriForFile(contextWeakReference.get(),
                "com.elvivan.freedomnetwork", photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider);
        if (intent.resolveActivity(contextWeakReference.get().getPackageManager()) != null) {
            if (REQUEST_CODE == CAPTURE_IMAGE_PHOTO) {
                listener.startActivityForResult(intent, CAPTURE_IMAGE_PHOTO); ////start the image capture Intent
            } else {
                listener.startActivityForResult(intent, CAPTURE_IMAGE_PHOTO); ////start the image capture Intent
            }
        }
    }

    /**
     * Builds the path under a ComplaintFragment folder in the app's external Pictures directory; a
     * failed mkdirs is only logged and the path is still returned.
     */
    public File getPhotoFileUri(String fileName) {
        final String FRAGMENT_TAG = TAG;
        File mediaStorageDir = new File(contextWeakReference.get()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES), FRAGMENT_TAG);

        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d(FRAGMENT_TAG, "failed to create directory");
        }
        return new File(mediaStorageDir.getPath() + File.separator + fileName);
    }

    /**
     * Only HomeActivity and DashboardActivity are accepted, so both must implement
     * OnFragmentNavigationRequestListener, and likewise ActivityWorkFlowListener below.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity mCallback) {
        this.mCallback = mCallback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity mCallback) {
        this.mCallback = mCallback;
    }

    public void setOnActivityWorkFlowListener(HomeActivity listener) {
        this.listener = listener;
    }

    public void setOnActivityWorkFlowListener(DashboardActivity listener) {
        this.listener = listener;
    }

    public void setOnEmvTransactionFlowListener(DashboardActivity listener) {
    }

    public void setOnEmvTransactionFlowListener(HomeActivity listener) {
    }

    /**
     * Forwards to onActivityResult so results delivered by either route share one handler.
     */
    @Override
    public void onActivityResultReturned(int requestCode, int responseCode, Intent data) {
        onActivityResult(requestCode, responseCode, data);
    }

    /**
     * TYPE_NULL keeps the keyboard from editing the spinner; a selection stores the item in
     * strSubject and the request, and hides the subject wrapper with nothing here showing it
     * again.
     */
    private void setupSpinners() {
        String array[] = getResources().getStringArray(R.array.issue_cat_array);
        ArrayAdapter<String> arrayAdapter = getStringArrayAdapter(array);
        spinnerIssueCat.setAdapter(arrayAdapter);
        spinnerIssueCat.setInputType(InputType.TYPE_NULL);
        spinnerIssueCat.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                strSubject = item;
                complaintRequest.setCategory(strSubject);

                issueSubjectWrapper.setVisibility(View.GONE);
            }
        });
    }


    private ArrayAdapter<String> getStringArrayAdapter(String[] array) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(contextWeakReference.get(),
                android.R.layout.simple_spinner_item, array);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return arrayAdapter;
    }

    /**
     * Clears the dispute flag so the next opening starts in help mode, navigates to
     * DashboardActivity and reports the press as handled.
     */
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

    /**
     * requestCode is ignored, so camera and gallery results share mPhoto and the latest wins.
     */
    @Override
    public void updatePhoto(String photo, int requestCode) {
        mPhoto = photo;
    }

    @Override
    public void showAlert4(String title, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialogUtilites.showAlert3(contextWeakReference.get(), title,
                message, "Close", onClickListener, true);
    }

    @Override
    public void showProgress() {
        // Posting to the UI thread lets callers off the main thread swap the form for the loader.
        getActivity().runOnUiThread(() -> {
            complaint_form.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Returns early once the fragment is detached and getActivity is null.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            complaint_form.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void showToast(String msg) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), msg, true);
    }

    @Override
    public void showAlert(String title, String message, int dismissBtnTxt) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title,
                message, dismissBtnTxt, true);
    }


    /**
     * Also clears the dispute flag when the view is left without back or destroyFragment; after
     * unbind the bound fields must not be touched.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DeviceDetails.isDispute = false;
        unbinder.unbind();
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
