/*
 * Wires the cardless withdrawal form: the constructor finds fourteen views in the given layout,
 * stores each on a field of the target and sends clicks on back and proceed to the target. unbind
 * reverses this, nulling all fourteen fields and removing both listeners, and may run only once.
 */
package com.elvivan.freedomnetwork.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

/**
 * Binds Cardless9psbWithdrawal's fields and its click handler; every view is required.
 */
public class Cardless9psbWithdrawal_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind reads a null here as a repeat call.
   */
  private Cardless9psbWithdrawal target;

  /**
   * Held only so unbind can take the back and proceed listeners off again.
   */
  private View backClickView;

  private View proceedClickView;

  /**
   * Every lookup is required: a missing id or a view of another class makes Utils throw
   * IllegalStateException, so the layout must carry all fourteen with the classes named here.
   */
  public Cardless9psbWithdrawal_ViewBinding(final Cardless9psbWithdrawal target, View source) {
    this.target = target;

    View view;
    // Back and proceed both go to onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener passes the first click to onViewClicked and drops one that follows
    // before the main thread has run again, which guards proceed against a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.txtPinValidationInfo = Utils.findRequiredViewAsType(source, R.id.txt_pin_validation_info, "field 'txtPinValidationInfo'", ImageView.class);
    target.inputAccountNumber = Utils.findRequiredViewAsType(source, R.id.input_account_number, "field 'inputAccountNumber'", EditText.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", EditText.class);
    target.inputCustomerName = Utils.findRequiredViewAsType(source, R.id.input_customer_name, "field 'inputCustomerName'", EditText.class);
    target.inputNarration = Utils.findRequiredViewAsType(source, R.id.input_narration, "field 'inputNarration'", EditText.class);
    target.inputOtp = Utils.findRequiredViewAsType(source, R.id.input_otp, "field 'inputOtp'", EditText.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    // buttonProceed is looked up once and serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onViewClicked'");
    target.buttonProceed = Utils.castView(view, R.id.button_proceed, "field 'buttonProceed'", Button.class);
    proceedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawalFormA = Utils.findRequiredViewAsType(source, R.id.withdrawal_form_a, "field 'withdrawalFormA'", NestedScrollView.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    // inputAgentPin must also be an EditText in this layout, or binding fails here after the other
    // fields are already set.
    target.inputAgentPin = Utils.findRequiredViewAsType(source, R.id.input_agent_pin, "field 'inputAgentPin'", EditText.class);
  }

  @Override
  public void unbind() {
    Cardless9psbWithdrawal target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the discarded view tree be collected while the target stays alive.
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txtPinValidationInfo = null;
    target.inputAccountNumber = null;
    target.inputAmount = null;
    target.inputCustomerName = null;
    target.inputNarration = null;
    target.inputOtp = null;
    target.linearLayout2 = null;
    target.buttonProceed = null;
    target.withdrawalFormA = null;
    target.imgLoader = null;
    target.inputAgentPin = null;

    // The anonymous listeners keep target, so they are removed from the views too.
    backClickView.setOnClickListener(null);
    backClickView = null;
    proceedClickView.setOnClickListener(null);
    proceedClickView = null;
  }
}
