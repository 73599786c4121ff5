/*
 * Shows the logged-in agent's details and sends each account action through the host activity.
 * newInstance stores the agent name and id as arguments. onCreateView reads them, binds the views
 * with ButterKnife and fills them in showAgent(), which also pulls the username, phone, wallet
 * numbers and tier from DeviceDetails and the business name from shared preferences. onResume
 * refreshes the same fields, so a tier change made in another screen shows on return. All
 * navigation goes through mCallback, which one of the two setter overloads must set before the
 * view is created.
 */
package com.elvivan.freedomnetwork.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.change_auth.ChangePassword;
import com.elvivan.freedomnetwork.change_auth.ChangePin;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.log_complaint.ComplaintFragment;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.secuityquestions.view.SQActivity;
import com.elvivan.freedomnetwork.tieroneupgrade.view.TierOneUpgrade;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.SharedPreferencesUtils;

import net.skoumal.fragmentback.BackFragment;

/**
 * The agent's profile (HomeActivity tag 601): who is logged in, their wallets and tier, and the
 * account actions: change password, change PIN, security questions, tier upgrade (tier ONE only)
 * and a complaint.
 */
public class ProfileFragment extends Fragment implements BackFragment {

    /**
     * These argument keys are written by newInstance and read back in onCreateView, so both sides
     * must use the same constants.
     */
    private static final String AGENT_NAME = "agent_name";
    private static final String AGENT_ID = "agent_id";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_agent_name)
    TextView textAgentName;
    @BindView(R.id.text_agent_id)
    TextView textAgentId;
    @BindView(R.id.text_username)
    TextView textUsername;
    @BindView(R.id.text_business_name)
    TextView textBusinessName;
    @BindView(R.id.text_phone_number)
    TextView textPhoneNumber;
    @BindView(R.id.text_trading_wallet)
    TextView textTradingWallet;
    @BindView(R.id.text_income_wallet)
    TextView textIncomeWallet;
    @BindView(R.id.text_tier)
    TextView textTier;
    @BindView(R.id.button_upgrade_tier)
    Button buttonUpgradeTier;

    Unbinder unbinder;
    /**
     * Null until one of the setters below runs, and onCreateView uses it at once.
     */
    private OnFragmentNavigationRequestListener mCallback;
    private String mAgentName;
    private String mAgentId;

    public ProfileFragment() {
        // Required empty public constructor
    }

    public static ProfileFragment newInstance(String agentName, String agentId) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(AGENT_NAME, agentName);
        args.putString(AGENT_ID, agentId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both overloads store the activity as the listener; the assignment compiles only because each
     * activity type is an OnFragmentNavigationRequestListener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Throws NullPointerException if no listener was set, so the host must register before the
        // fragment's view is created.
        mCallback.hideToolbar();
        unbinder = ButterKnife.bind(this, view);
        // Without arguments the name and id stay null, which TextView shows as empty text.
        if (getArguments() != null) {
            mAgentName = getArguments().getString(AGENT_NAME);
            mAgentId = getArguments().getString(AGENT_ID);
        }
        toolbarTitle.setText("Profile");
        showAgent();
        return view;
    }

    private void showAgent() {
        textAgentName.setText(mAgentName);
        textAgentId.setText(mAgentId);
        textUsername.setText(DeviceDetails.username);
        // A BUSINESS_NAME missing from preferences shows as an empty string.
        textBusinessName.setText(SharedPreferencesUtils.getInstance().getStringValue("BUSINESS_NAME", ""));
        textPhoneNumber.setText(DeviceDetails.phoneNumber);
        textTradingWallet.setText(DeviceDetails.tradingWalletAccountNo);
        textIncomeWallet.setText(DeviceDetails.incomeWalletAccountNo);
        // A null tier leaves the tier text empty and hides the upgrade button, because
        // "ONE".equalsIgnoreCase(null) is false; "one" or "One" also shows the button.
        String tier = DeviceDetails.tier != null ? DeviceDetails.tier.getId() : null;
        textTier.setText(tier);
        // Only a tier ONE agent has an upgrade to make.
        buttonUpgradeTier.setVisibility("ONE".equalsIgnoreCase(tier) ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.back, R.id.button_change_password, R.id.button_change_pin, R.id.button_security_questions,
            R.id.button_upgrade_tier, R.id.button_complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Passing true closes the current activity once the dashboard opens, the same as
                // onBackPressed below.
                mCallback.navigateActivity(new Intent(getActivity(), DashboardActivity.class), true);
                break;
            case R.id.button_change_password:
                // The args are null because the listener sets arguments only when they are not
                // null, so the Bundle from newInstance stays in place.
                mCallback.navigateFragment(ChangePassword.newInstance(mAgentId), null);
                break;
            case R.id.button_change_pin:
                mCallback.navigateFragment(ChangePin.newInstance(mAgentId), null);
                break;
            case R.id.button_security_questions:
                // Not from login: SQActivity finishes back here when the questions are saved.
                mCallback.navigateActivity(new Intent(getActivity(), SQActivity.class), false);
                break;
            case R.id.button_upgrade_tier:
                // Passing false keeps the current activity, so this screen is still there on
                // return and onResume refreshes the tier.
                mCallback.navigateActivity(new Intent(getActivity(), TierOneUpgrade.class), false);
                break;
            case R.id.button_complaint:
                mCallback.navigateFragment(ComplaintFragment.newInstance(), null);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tier may have changed in TierOneUpgrade.
        if (textTier != null) showAgent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound view fields to null, which is why onResume checks textTier
        // before refreshing.
        unbinder.unbind();
    }

    @Override
    public boolean onBackPressed() {
        mCallback.navigateActivity(new Intent(getContext(), DashboardActivity.class), true);
        // Returning true tells the fragmentback library the press is handled, so the activity's
        // default back action does not also run.
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
