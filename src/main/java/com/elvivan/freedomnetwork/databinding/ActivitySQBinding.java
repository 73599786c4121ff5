/*
 * Holds typed references to the seventeen views of the activity_s_q layout: three answer fields,
 * three radio groups, three check boxes, three containers, four text views and a submit button.
 * The static inflate and bind factories build an instance through ViewDataBinding. The concrete
 * subclass finds each view and passes it to the protected constructor, which stores it in a final
 * field. Callers then read the fields directly, and no bindable variables are declared.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.elvivan.freedomnetwork.R;

/**
 * Abstract so that the concrete subclass supplies the view lookup. Every view field is final and
 * set once in the constructor, so a reference cannot change after creation.
 */
public abstract class ActivitySQBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText answerOneField;

  @NonNull
  public final TextInputEditText answerThreeField;

  @NonNull
  public final TextInputEditText answerTwoField;

  @NonNull
  public final TextView questionOneButton;

  @NonNull
  public final RadioGroup questionOneRadioGroup;

  @NonNull
  public final MaterialCheckBox questionOneSelected;

  @NonNull
  public final TextView questionThreeButton;

  @NonNull
  public final RadioGroup questionThreeRadioGroup;

  @NonNull
  public final MaterialCheckBox questionThreeSelected;

  @NonNull
  public final TextView questionTwoButton;

  @NonNull
  public final RadioGroup questionTwoRadioGroup;

  @NonNull
  public final MaterialCheckBox questionTwoSelected;

  @NonNull
  public final TextView sQToolbar;

  @NonNull
  public final LinearLayout selectQuestionOneContainer;

  @NonNull
  public final LinearLayout selectQuestionThreeContainer;

  @NonNull
  public final LinearLayout selectQuestionTwoContainer;

  @NonNull
  public final Button submitBtn;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so the subclass must match
   * this exact parameter sequence. _localFieldCount is passed on as the number of observable
   * fields the base class watches.
   */
  protected ActivitySQBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText answerOneField, TextInputEditText answerThreeField,
      TextInputEditText answerTwoField, TextView questionOneButton,
      RadioGroup questionOneRadioGroup, MaterialCheckBox questionOneSelected,
      TextView questionThreeButton, RadioGroup questionThreeRadioGroup,
      MaterialCheckBox questionThreeSelected, TextView questionTwoButton,
      RadioGroup questionTwoRadioGroup, MaterialCheckBox questionTwoSelected, TextView sQToolbar,
      LinearLayout selectQuestionOneContainer, LinearLayout selectQuestionThreeContainer,
      LinearLayout selectQuestionTwoContainer, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerOneField = answerOneField;
    this.answerThreeField = answerThreeField;
    this.answerTwoField = answerTwoField;
    this.questionOneButton = questionOneButton;
    this.questionOneRadioGroup = questionOneRadioGroup;
    this.questionOneSelected = questionOneSelected;
    this.questionThreeButton = questionThreeButton;
    this.questionThreeRadioGroup = questionThreeRadioGroup;
    this.questionThreeSelected = questionThreeSelected;
    this.questionTwoButton = questionTwoButton;
    this.questionTwoRadioGroup = questionTwoRadioGroup;
    this.questionTwoSelected = questionTwoSelected;
    this.sQToolbar = sQToolbar;
    this.selectQuestionOneContainer = selectQuestionOneContainer;
    this.selectQuestionThreeContainer = selectQuestionThreeContainer;
    this.selectQuestionTwoContainer = selectQuestionTwoContainer;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ActivitySQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component and delegates to the four-argument overload. With
    // attachToRoot false, root only supplies layout parameters and the returned view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_s_q and types the result as this binding. The component is passed
    // through so it can provide binding adapters.
    return ViewDataBinding.<ActivitySQBinding>inflateInternal(inflater, R.layout.activity_s_q, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySQBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the XML root's layout_ attributes have no parent to
    // resolve against.
    return ViewDataBinding.<ActivitySQBinding>inflateInternal(inflater, R.layout.activity_s_q, null, false, component);
  }

  public static ActivitySQBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySQBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from R.layout.activity_s_q.
    return (ActivitySQBinding)bind(component, view, R.layout.activity_s_q);
  }
}
