/*
 * Declares typed view handles for the business-details form, plus static entry points that inflate
 * that layout or wrap an existing view in its binding. Every inflate and bind call ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_business_info. The generated
 * subclass fills the nine final fields through the protected constructor. The overloads without a
 * component use DataBindingUtil's default component.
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
 * Binding for fragment_business_info, the business step of self-onboarding: one final view field per id in that layout.
 */
public abstract class FragmentBusinessInfoBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so it holds the same view for the
   * binding's whole life.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText businessAddressField;

  @NonNull
  public final EditText businessLandmarkField;

  /**
   * An AutoCompleteTextView, so this field, like the state field, can offer suggestions as the
   * user types.
   */
  @NonNull
  public final AutoCompleteTextView businessLgaField;

  @NonNull
  public final EditText businessNameField;

  @NonNull
  public final AutoCompleteTextView businessStateField;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final EditText entryDateField;

  @NonNull
  public final EditText qualificationField;

  /**
   * Views come in alphabetical field order, as the subclass passes them.
   */
  protected FragmentBusinessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, EditText businessAddressField, EditText businessLandmarkField, AutoCompleteTextView businessLgaField, EditText businessNameField, AutoCompleteTextView businessStateField, Button continueBtn, EditText entryDateField, EditText qualificationField) {
    // _localFieldCount is the number of observable local fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.businessAddressField = businessAddressField;
    this.businessLandmarkField = businessLandmarkField;
    this.businessLgaField = businessLgaField;
    this.businessNameField = businessNameField;
    this.businessStateField = businessStateField;
    this.continueBtn = continueBtn;
    this.entryDateField = entryDateField;
    this.qualificationField = qualificationField;
  }

  @NonNull
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the inflated root; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessInfoBinding>inflateInternal(inflater, R.layout.fragment_business_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached, and its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentBusinessInfoBinding>inflateInternal(inflater, R.layout.fragment_business_info, null, false, component);
  }

  /**
   * For a view already inflated from fragment_business_info; it looks up or creates the binding
   * for that root.
   */
  public static FragmentBusinessInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_business_info or the cast fails.
    return (FragmentBusinessInfoBinding)bind(component, view, R.layout.fragment_business_info);
  }
}
