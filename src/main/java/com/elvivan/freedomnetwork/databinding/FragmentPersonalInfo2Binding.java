/*
 * Gives typed access to the seven views of fragment_personal_info2: two EditTexts, three
 * AutoCompleteTextViews, an ImageView and a Button. A caller either inflates the layout through an
 * inflate overload or wraps an already inflated root with bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.fragment_personal_info2 to the ViewDataBinding helpers. The fields are set once, in the
 * protected constructor that FragmentPersonalInfo2BindingImpl calls.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivan.freedomnetwork.R;

/**
 * Binding for fragment_personal_info2, the personal details step: one final view field per id in that layout.
 */
public abstract class FragmentPersonalInfo2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final EditText emailAddressField;

  /**
   * One of the three AutoCompleteTextView fields; the subclass fills it from slot 6.
   */
  @NonNull
  public final AutoCompleteTextView genderField;

  @NonNull
  public final EditText houseAddressField;

  @NonNull
  public final AutoCompleteTextView lgaField;

  @NonNull
  public final AutoCompleteTextView statesField;

  /**
   * Views come in alphabetical field order, as the subclass passes them.
   */
  protected FragmentPersonalInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Button continueBtn, EditText emailAddressField, AutoCompleteTextView genderField, EditText houseAddressField, AutoCompleteTextView lgaField, AutoCompleteTextView statesField) {
    // The subclass passes 0, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.continueBtn = continueBtn;
    this.emailAddressField = emailAddressField;
    this.genderField = genderField;
    this.houseAddressField = houseAddressField;
    this.lgaField = lgaField;
    this.statesField = statesField;
  }

  /**
   * When attachToRoot is false the parent only lends layout params; when true the root is added to
   * it as well.
   */
  @NonNull
  public static FragmentPersonalInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflating and returns the binding created for this layout.
    return ViewDataBinding.<FragmentPersonalInfo2Binding>inflateInternal(inflater, R.layout.fragment_personal_info2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root is returned detached.
   */
  @NonNull
  public static FragmentPersonalInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInfo2Binding>inflateInternal(inflater, R.layout.fragment_personal_info2, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_personal_info2; nothing is inflated again.
   */
  public static FragmentPersonalInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInfo2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_personal_info2 or the cast fails.
    return (FragmentPersonalInfo2Binding)bind(component, view, R.layout.fragment_personal_info2);
  }
}
