/*
 * Holds typed references to the thirteen views of the fragment_add_card layout and one bindable
 * Card. The views include a bank MaterialSpinner, a CustomCreditCardEditText, month and year
 * EditTexts, a proceed button and an AllianceLoader. The inflate and bind factories build
 * instances through ViewDataBinding. The concrete subclass must implement setCard, and getCard
 * reads the stored value back.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.custom_view.CustomCreditCardEditText;
import com.elvivan.freedomnetwork.database.entities.Card;

/**
 * Abstract so that the subclass supplies the view lookup and the setCard behaviour.
 */
public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addCardForm;

  @NonNull
  public final TextView addNewcardTet;

  @NonNull
  public final MaterialSpinner bankSpinner;

  @NonNull
  public final Button fundButtonProceed;

  @NonNull
  public final ImageView imgCardIcon;

  @NonNull
  public final AllianceLoader imgLoader;

  @NonNull
  public final CustomCreditCardEditText inputCardNumber;

  @NonNull
  public final EditText inputMm;

  @NonNull
  public final EditText inputYy;

  @NonNull
  public final TextView labelCardNumber;

  @NonNull
  public final TextView labelSelectBankHolder;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView txtPinValidationInfo;

  @Bindable
  protected Card mCard;

  /**
   * Views arrive in alphabetical field order. The subclass must match it when casting its located
   * views.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addCardForm, TextView addNewcardTet, MaterialSpinner bankSpinner,
      Button fundButtonProceed, ImageView imgCardIcon, AllianceLoader imgLoader,
      CustomCreditCardEditText inputCardNumber, EditText inputMm, EditText inputYy,
      TextView labelCardNumber, TextView labelSelectBankHolder, LinearLayout linearLayout2,
      ImageView txtPinValidationInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardForm = addCardForm;
    this.addNewcardTet = addNewcardTet;
    this.bankSpinner = bankSpinner;
    this.fundButtonProceed = fundButtonProceed;
    this.imgCardIcon = imgCardIcon;
    this.imgLoader = imgLoader;
    this.inputCardNumber = inputCardNumber;
    this.inputMm = inputMm;
    this.inputYy = inputYy;
    this.labelCardNumber = labelCardNumber;
    this.labelSelectBankHolder = labelSelectBankHolder;
    this.linearLayout2 = linearLayout2;
    this.txtPinValidationInfo = txtPinValidationInfo;
  }

  /**
   * Declared abstract, so how the card is stored and when views refresh depends on the subclass.
   * null is an accepted value.
   */
  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    // Returns the field as stored, so it can be null before any card is set.
    return mCard;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_add_card and passes the optional component through.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree inflated from R.layout.fragment_add_card. The card variable stays
    // unset until setCard is called.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
