/*
 * Shows one complaint, taken from the shared DeviceDetails.message, and lets the user open its
 * attached image in a full-screen dialog, delete it after a confirmation, or return to the message
 * list. onCreateView builds a MessagePresenterImpl over a MessageInteractorImpl, binds the views
 * with ButterKnife and fills them from the message. onResume then passes the message id to
 * presenter.readMessages. The presenter answers through the MessageView methods: the progress
 * calls toggle the loader on the UI thread, and refreshList swaps in MessageCenterFragment.
 * mCallback must be set through a setOnFragmentNavigationRequestListener overload before the view
 * is created, because onCreateView and every navigation path call it.
 */
package com.elvivan.freedomnetwork.message_center;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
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

public class ComplaintItemFragment extends Fragment implements BackFragment, MessageView {

    /**
     * Created in onCreateView, so it is set by the time onResume and the delete dialog use it.
     */
    MessagePresenter presenter;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.txt_pin_validation_info)
    ImageView txtPinValidationInfo;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.ticket_id)
    TextView ticketId;
    @BindView(R.id.date_created)
    TextView dateCreated;
    @BindView(R.id.complaint_category)
    TextView complaintCategory;
    @BindView(R.id.complaint)
    TextView complaint;
    @BindView(R.id.complaint_img)
    ImageView complaintImg;
    @BindView(R.id.date_treated)
    TextView dateTreated;
    @BindView(R.id.reply)
    TextView reply;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.layout_reply_date)
    LinearLayout layoutReplyDate;
    @BindView(R.id.layout_reply)
    LinearLayout layoutReply;


    /**
     * Handle returned by ButterKnife.bind; its unbind clears the bound fields and click listeners.
     */
    Unbinder unbinder;

    public ComplaintItemFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, because the screen reads its data from DeviceDetails.message rather than
     * from a Bundle.
     */
    public static ComplaintItemFragment newInstance() {
        return new ComplaintItemFragment();
    }

    /**
     * Navigation host, assigned only by the setter overloads below and used for hideToolbar and
     * navigateFragment.
     */
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Both weak references are captured in onCreateView and read with get() each time a dialog,
     * toast or UI-thread post needs a context.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    /**
     * Starts as an empty Message and is replaced from DeviceDetails.message in setupView and again
     * in onResume.
     */
    private Message message = new Message();


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the shared message so the id sent matches the message in DeviceDetails at
        // resume time; an id of 42 is sent as the string "42".
        message = DeviceDetails.message;
        String id = Integer.toString(message.getId());
        presenter.readMessages(id);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.fragment_complaint_item, container, false);
        contextWeakReference = new WeakReference<Context>(getContext());
        activityWeakReference = new WeakReference<Activity>(getActivity());
        presenter = new MessagePresenterImpl(this, new MessageInteractorImpl(contextWeakReference));
        // The host toolbar is hidden because this layout has its own toolbar with back and delete
        // buttons.
        mCallback.hideToolbar();
        // Must run before setText and setupView, since every @BindView field stays null until
        // binding.
        unbinder = ButterKnife.bind(this, mView);
        toolbarTitle.setText(getString(R.string.complaints));
        setupView();

        return mView;
    }

    private void setupView() {
        message = DeviceDetails.message;
        System.out.println("ON create Message Item: " + message);

        ticketId.setText(String.valueOf(message.getTicketId()));
        try {
            // If the date conversion throws, the stack trace is printed and the field keeps its
            // layout text, so the rest of the screen still fills.
            dateCreated.setText(Utility.convertDate(message.getCreatedOn()));
        } catch (Exception e){
            e.printStackTrace();
        }

        complaintCategory.setText(message.getCategory());
        complaint.setText(message.getComplaintDto().getComplaint());
        // Visibility is set here and then decided again by the null check below.
        complaintImg.setVisibility(View.VISIBLE);
        if (message.getImage() != null){
            complaintImg.setVisibility(View.VISIBLE);
            // A "BASE_64" image is decoded in place into a bitmap; any other type is treated as a
            // path appended to the base address and loaded asynchronously by Glide, tied to this
            // fragment's lifecycle.
            if (message.getImage_type().equalsIgnoreCase("BASE_64")){
                Bitmap img_bitmap = Utility.convertBase64toBitmap(message.getImage());
                complaintImg.setImageBitmap(img_bitmap);
            } else {
                String source = "https://portal.example" + message.getImage();
                Glide.with(this).load(source).into(complaintImg);
            }
        } else {
            complaintImg.setVisibility(View.GONE);
        }

        // The reply date and reply rows appear only once the complaint has a treatedOn value; the
        // reply text comes from the message itself, not from the complaint DTO.
        if (message.getComplaintDto().getTreatedOn() != null){
            layoutReplyDate.setVisibility(View.VISIBLE);
            layoutReply.setVisibility(View.VISIBLE);
            try {
                dateTreated.setText(Utility.convertDate(message.getComplaintDto().getTreatedOn()));
            } catch (Exception e){
                e.printStackTrace();
            }
            reply.setText(message.getMessage());
        } else {
            layoutReplyDate.setVisibility(View.GONE);
            layoutReply.setVisibility(View.GONE);
        }
    }

    /**
     * One overload exists per host activity type; each of them assigns the same listener field.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity activity) {
        mCallback = activity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity activity) {
        mCallback = activity;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        MessageCenterFragment fragment = MessageCenterFragment.newInstance();
        mCallback.navigateFragment(fragment, null);
        return true;
    }

    /**
     * A single handler serves three views, each wired to it by the view binding; the view id
     * selects the action.
     */
    @OnClick({R.id.back, R.id.complaint_img, R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                MessageCenterFragment fragment = MessageCenterFragment.newInstance();
                mCallback.navigateFragment(fragment, null);
                break;
            case R.id.complaint_img:
                showImage();
                break;
            case R.id.delete:
                deleteMessage();
                break;
        }
    }

    /**
     * Only the positive button calls the presenter; the negative button has a null listener, so it
     * just closes the dialog.
     */
    private void deleteMessage() {
        new AlertDialog.Builder(contextWeakReference.get())
                .setTitle("Delete")
                .setMessage("Are you sure?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {
                        // Reads the message field when the button is tapped, so the id is that of
                        // the message shown at that moment.
                        presenter.deleteMessages(String.valueOf(message.getId()));
                    }
                }).create().show();
    }

    /**
     * Builds a new title-less dialog on each tap, with a transparent window background so only the
     * image appears over the screen.
     */
    public void showImage() {
        Dialog builder = new Dialog(contextWeakReference.get());
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                //nothing;
            }
        });

        ImageView imageView = new ImageView(contextWeakReference.get());
        if (message.getImage_type().equalsIgnoreCase("BASE_64")){
            imageView.setImageBitmap(Utility.convertBase64toBitmap(message.getImage()));
        } else {
            String source = "https://portal.example" + message.getImage();
            // fitCenter with Target.SIZE_ORIGINAL loads the image at full resolution and scales it
            // to fit inside the view, decoded as ARGB_8888.
            Glide.with(this)
                    .load(source)
                    .apply(
                            new RequestOptions()
                                    .fitCenter()
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .override(Target.SIZE_ORIGINAL)
                    )
                    .into(imageView);
        }

        // MATCH_PARENT on both axes makes the image view fill the dialog window.
        builder.addContentView(imageView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        builder.show();
    }

    /**
     * Left empty because this single-item screen shows no list.
     */
    @Override
    public void updateMessageList(MessageCenterResponse allMessages) {

    }

    @Override
    public void refreshList() {
        MessageCenterFragment fragment = MessageCenterFragment.newInstance();
        mCallback.navigateFragment(fragment, null);
    }

    @Override
    public void showToast(String message) {
        // Both alert helpers take the activity from the weak reference at call time.
        AlertDialogUtilites.showToast(activityWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int icon) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, icon, true);
    }

    @Override
    public void fetchFailed() {

    }

    @Override
    public void showProgress() {
        // Posting through runOnUiThread lets the presenter call this from any thread while the
        // view change still runs on the UI thread.
        activityWeakReference.get().runOnUiThread(
                () -> imgLoader.setVisibility(View.VISIBLE)
        );
    }

    @Override
    public void hideProgress() {
        activityWeakReference.get().runOnUiThread(
                () -> imgLoader.setVisibility(View.GONE)
        );
    }
}
