/*
 * Shows one message-center notification read from the shared DeviceDetails.message: its date,
 * topic, text and optional image, with back and delete actions. onCreateView builds a presenter
 * around a MessageInteractorImpl, binds the views and fills them, and onResume then asks the
 * presenter to mark that message read. Delete asks for confirmation first. When the presenter
 * calls refreshList, the fragment navigates to a new MessageCenterFragment, as the back button and
 * system back also do. Progress and alerts are shown through the host activity, which is held only
 * by weak reference.
 */
package com.elvivan.freedomnetwork.message_center;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.bumptech.glide.Glide;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.model.MessageCenter.Message;
import com.elvivan.freedomnetwork.model.MessageCenter.MessageCenterResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class NotificationItemFragment extends Fragment implements BackFragment, MessageView {
    /**
     * Must be set through one of the setOnFragmentNavigationRequestListener overloads before
     * onCreateView, which calls hideToolbar on it.
     */
    private OnFragmentNavigationRequestListener mCallback;

    /**
     * Weak, so these fields do not keep the context or activity reachable. Each use calls get() at
     * that moment.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.delete) ImageView delete;
    @BindView(R.id.toolbar) RelativeLayout toolbar;
    @BindView(R.id.txt_pin_validation_info) ImageView txtPinValidationInfo;
    @BindView(R.id.linearLayout2) LinearLayout linearLayout2;
    @BindView(R.id.date_created) TextView dateCreated;
    @BindView(R.id.topic) TextView topic;
    @BindView(R.id.message) TextView message;
    @BindView(R.id.notification_img) ImageView notificationImg;
    @BindView(R.id.img_loader) AllianceLoader imgLoader;
    /**
     * Re-read from DeviceDetails.message in both setupView and onResume, so it follows whichever
     * message was stored most recently.
     */
    Message messageItem;
    MessagePresenter presenter;

    Unbinder unbinder;
    public static NotificationItemFragment newInstance() {
        NotificationItemFragment fragment = new NotificationItemFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        messageItem = DeviceDetails.message;
        String messageId = Integer.toString(messageItem.getId());
        // onResume runs after onCreateView, so the presenter already exists here. The int id is
        // turned into text for the presenter, so id 42 is sent as "42".
        presenter.readMessages(messageId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_item, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        // The interactor receives the weak context reference rather than the context itself.
        presenter = new MessagePresenterImpl(this, new MessageInteractorImpl(contextWeakReference));
        mCallback.hideToolbar();
        // Binding has to come before setText and setupView, because both write to the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText(getString(R.string.notification));
        setupView();
        return view;
    }

    private void setupView() {
        messageItem = DeviceDetails.message;
        // If date conversion fails, the error is only logged, the date text keeps its layout
        // value, and the topic, text and image are still filled.
        try {
            dateCreated.setText(Utility.convertDate(messageItem.getCreatedOn()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        topic.setText(messageItem.getNotificationDto().getTopic());
        message.setText(messageItem.getNotificationDto().getMessage());
        if (messageItem.getImage() != null) {
            notificationImg.setVisibility(View.VISIBLE);
            // The type is compared ignoring case, so "base_64" also decodes locally into a bitmap.
            // Any other type goes to Glide as a loadable source.
            if (messageItem.getImage_type().equalsIgnoreCase("BASE_64")) {
                Bitmap bm = Utility.convertBase64toBitmap(messageItem.getImage());
                notificationImg.setImageBitmap(bm);
            } else {
                Glide.with(this).load(messageItem.getImage()).into(notificationImg);
            }
        } else {
            // A message with no image hides the view completely, so it takes up no space.
            notificationImg.setVisibility(View.GONE);
        }
    }

    /*
     * Fragment navigation with Home activity
     * */
    public void setOnFragmentNavigationRequestListener(HomeActivity listener) {
        mCallback = listener;
    }

    /**
     * Same as the HomeActivity overload. Both write the same field, so the last call wins.
     */
    public void setOnFragmentNavigationRequestListener(DashboardActivity listener) {
        mCallback = listener;
    }

    @Override
    public boolean onBackPressed() {
        MessageCenterFragment fragment = MessageCenterFragment.newInstance();
        mCallback.navigateFragment(fragment, null);
        // Returns true so the press counts as handled here, with navigation to a fresh message
        // list instead of the default back behaviour.
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @OnClick({R.id.back, R.id.delete})
    public void onClick(View view) {
        // Both bound clicks share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.back:
                MessageCenterFragment fragment = MessageCenterFragment.newInstance();
                mCallback.navigateFragment(fragment, null);
                break;
            case R.id.delete:
                deleteMessage();
                break;
        }
    }

    /**
     * Delete is sent only when the user confirms. The negative button has a null listener, so it
     * just closes the dialog.
     */
    private void deleteMessage() {
        // confirm box
        new AlertDialog.Builder(contextWeakReference.get())
                .setTitle("Delete")
                .setMessage("Are you sure?")

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Continue with delete operation
                        presenter.deleteMessages(String.valueOf(messageItem.getId()));
                    }
                })
                .create()
                .show();
    }

    @Override
    public void updateMessageList(MessageCenterResponse messageCenterResponse) {

    }

    @Override
    public void refreshList() {
        // Returning to a new list after a successful action means the list is rebuilt from
        // scratch.
        MessageCenterFragment fragment = MessageCenterFragment.newInstance();
        mCallback.navigateFragment(fragment, null);
    }

    @Override
    public void fetchFailed() {

    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(activityWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String message, String title, int status) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), message, title, status, true);
    }

    @Override
    public void showProgress() {
        // runOnUiThread lets presenter callbacks that arrive off the main thread still change
        // visibility, since the lambda touches imgLoader only when it runs.
        activityWeakReference.get().runOnUiThread(() -> imgLoader.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideProgress() {
        activityWeakReference.get().runOnUiThread(() -> imgLoader.setVisibility(View.GONE));
    }
}
