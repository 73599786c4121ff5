/*
 * Declares typed handles for the BVN form (name, phone and BVN fields, its labels and buttons) and
 * static entry points that inflate fragment_bvn or bind an existing view of it. Each inflate or
 * bind path ends in ViewDataBinding with R.layout.fragment_bvn. The overloads without a component
 * pass DataBindingUtil's default one. The generated subclass supplies the nine views through the
 * protected constructor, and the final fields keep them for the binding's life.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivan.freedomnetwork.R;

/**
 * Binding for fragment_bvn, the BVN step of self-onboarding: one final view field per id in that layout.
 */
public abstract class FragmentBvnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText bvnField;

  @NonNull
  public final TextView enterBvnLabel;

  /**
   * Unlike most fields, this one has no Field suffix, because it mirrors the layout id first_name.
   */
  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final EditText middleNameField;

  @NonNull
  public final EditText phoneNumberField;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView whyWeNeedBvn;

  /**
   * Views come in alphabetical field order, as the subclass passes them.
   */
  protected FragmentBvnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, EditText bvnField, TextView enterBvnLabel, EditText firstName, EditText lastNameField, EditText middleNameField, EditText phoneNumberField, Button submitBtn, TextView whyWeNeedBvn) {
    // _localFieldCount is the number of observable local fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bvnField = bvnField;
    this.enterBvnLabel = enterBvnLabel;
    this.firstName = firstName;
    this.lastNameField = lastNameField;
    this.middleNameField = middleNameField;
    this.phoneNumberField = phoneNumberField;
    this.submitBtn = submitBtn;
    this.whyWeNeedBvn = whyWeNeedBvn;
  }

  @NonNull
  public static FragmentBvnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBvnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent the inflated
    // form is added to.
    return ViewDataBinding.<FragmentBvnBinding>inflateInternal(inflater, R.layout.fragment_bvn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBvnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBvnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentBvnBinding>inflateInternal(inflater, R.layout.fragment_bvn, null, false, component);
  }

  public static FragmentBvnBinding bind(@NonNull View view) {
    // Uses whatever default component is set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBvnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_bvn or the cast fails.
    return (FragmentBvnBinding)bind(component, view, R.layout.fragment_bvn);
  }
}
