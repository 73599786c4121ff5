/*
 * Shows one dispute, taken from the shared DeviceDetails.message, with its transaction details
 * from the dispute DTO, and lets the user view the attached image full screen, delete the message
 * after a confirmation, or go back to the message list. onCreateView builds a MessagePresenterImpl
 * over a MessageInteractorImpl, binds the views with ButterKnife and fills them in setupView.
 * onResume then passes the message id to presenter.readMessages. The presenter answers through the
 * MessageView methods: the progress calls toggle the loader on the UI thread, and refreshList
 * swaps in MessageCenterFragment. mCallback must be set through a
 * setOnFragmentNavigationRequestListener overload before the view is created, since onCreateView
 * and every navigation path use it.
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

public class DisputeItemFragment extends Fragment implements BackFragment, MessageView {

    /**
     * Created in onCreateView and used later by onResume and by the delete confirmation.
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
    @BindView(R.id.tran_id)
    TextView tranId;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.tran_type)
    TextView tranType;
    @BindView(R.id.tran_date)
    TextView tranDate;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.dispute_category)
    TextView disputeCategory;
    @BindView(R.id.dispute_img)
    ImageView disputeImg;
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
     * Container of the dispute image; it is hidden together with the image when the message has
     * none.
     */
    @BindView(R.id.layout_image)
    LinearLayout layoutImage;


    /**
     * Handle from ButterKnife.bind that can clear the bound fields and listeners.
     */
    Unbinder unbinder;

    public DisputeItemFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments; the content comes from DeviceDetails.message, which the caller must set
     * before this fragment is shown.
     */
    public static DisputeItemFragment newInstance() {
        return new DisputeItemFragment();
    }

    /**
     * Navigation host, set only through the setter overloads; used by onCreateView, back handling
     * and refreshList.
     */
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Captured in onCreateView; get() supplies the context or activity for dialogs, toasts and
     * UI-thread posts.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    /**
     * Placeholder Message, replaced from DeviceDetails.message in setupView and in onResume.
     */
    private Message message = new Message();


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the shared message at every resume so the id sent to the presenter matches the
        // current one, for example 7 becomes "7".
        message = DeviceDetails.message;
        String id = Integer.toString(message.getId());
        presenter.readMessages(id);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned view.
        View mView = inflater.inflate(R.layout.fragment_dispute_item, container, false);
        contextWeakReference = new WeakReference<Context>(getContext());
        activityWeakReference = new WeakReference<Activity>(getActivity());
        presenter = new MessagePresenterImpl(this, new MessageInteractorImpl(contextWeakReference));
        // Hides the host toolbar because this layout has its own toolbar.
        mCallback.hideToolbar();
        // Binding must precede toolbarTitle.setText and setupView, since the bound fields are null
        // until now.
        unbinder = ButterKnife.bind(this, mView);
        toolbarTitle.setText(getString(R.string.dispute_resolution));
        setupView();

        return mView;
    }

    private void setupView() {
        message = DeviceDetails.message;
        System.out.println("ON create Message Item: " + message);

        ticketId.setText(String.valueOf(message.getTicketId()));
        try {
            // A failed date conversion only prints the stack trace, leaving the layout's text and
            // letting the remaining fields fill.
            dateCreated.setText(Utility.convertDate(message.getCreatedOn()));
        } catch (Exception e){
            e.printStackTrace();
        }

        // Transaction id and amount go through String.valueOf so their values can be passed to
        // setText.
        tranId.setText(String.valueOf(message.getDisputeDto().getTranId()));
        amount.setText(String.valueOf(message.getDisputeDto().getTranAmount()));
        // Transaction type and status are shown upper-cased, so a status of "pending" appears as
        // "PENDING".
        tranType.setText(message.getDisputeDto().getTranType().toUpperCase());
        tranDate.setText(message.getDisputeDto().getTranDate());
        status.setText(message.getDisputeDto().getStatus().toUpperCase());
        disputeCategory.setText(message.getCategory());
        // With an image, both the image and its container are shown; without one, both are set to
        // GONE so no empty row remains.
        if (message.getImage() != null){
            disputeImg.setVisibility(View.VISIBLE);
            layoutImage.setVisibility(View.VISIBLE);
            // A "BASE_64" image is decoded locally into a bitmap; any other type is a path
            // appended to the base address and loaded asynchronously by Glide, bound to this
            // fragment's lifecycle.
            if (message.getImage_type().equalsIgnoreCase("BASE_64")){
                Bitmap img_bitmap = Utility.convertBase64toBitmap(message.getImage());
                disputeImg.setImageBitmap(img_bitmap);
            } else {
                String source = "https://portal.example" + message.getImage();
                Glide.with(this).load(source).into(disputeImg);
            }
        } else {
            disputeImg.setVisibility(View.GONE);
            layoutImage.setVisibility(View.GONE);
        }
        // The reply rows appear only when the dispute DTO has a treatedOn value; the reply text is
        // the message's own text.
        if (message.getDisputeDto().getTreatedOn() != null){
            layoutReplyDate.setVisibility(View.VISIBLE);
            layoutReply.setVisibility(View.VISIBLE);
            try {
                dateTreated.setText(Utility.convertDate(message.getDisputeDto().getTreatedOn()));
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
     * One overload exists per host activity; both store the activity as the navigation listener.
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
     * Shared handler for the back button, the dispute image and the delete button, chosen by view
     * id.
     */
    @OnClick({R.id.back, R.id.dispute_img, R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                MessageCenterFragment fragment = MessageCenterFragment.newInstance();
                mCallback.navigateFragment(fragment, null);
                break;
            case R.id.dispute_img:
                showImage();
                break;
            case R.id.delete:
                deleteMessage();
                break;
        }
    }

    /**
     * Asks for confirmation first; only the positive button reaches the presenter, and the
     * negative button just dismisses the dialog.
     */
    private void deleteMessage() {
        new AlertDialog.Builder(contextWeakReference.get())
                .setTitle("Delete")
                .setMessage("Are you sure?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {
                        // The id is read when the button is tapped, taken from the message
                        // currently held in the field.
                        presenter.deleteMessages(String.valueOf(message.getId()));
                    }
                }).create().show();
    }

    /**
     * Creates a fresh title-less dialog with a transparent background on each tap, so only the
     * image is visible over the screen.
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
            // fitCenter with SIZE_ORIGINAL fetches the image at full resolution and scales it to
            // fit, decoded as ARGB_8888.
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

        // MATCH_PARENT on both axes lets the image fill the dialog window.
        builder.addContentView(imageView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        builder.show();
    }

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
        // Toasts and alerts use the activity held by the weak reference at call time.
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
        // runOnUiThread lets the presenter call these progress methods from any thread while the
        // loader's visibility still changes on the UI thread.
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
