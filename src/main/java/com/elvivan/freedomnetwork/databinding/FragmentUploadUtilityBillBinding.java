/*
 * Declares the typed view holder for the fragment_upload_utility_bill layout and the static entry
 * points that create it. The inflate overloads without a component fill in DataBindingUtil's
 * default component and pass through to inflateInternal with this layout's id. bind does the same
 * for a view that is already inflated. The fields are final and are set once in the constructor,
 * which the concrete subclass calls after it has mapped the views.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivan.freedomnetwork.R;

/**
 * Binding for fragment_upload_utility_bill, the utility bill step: one final view field per id in that layout.
 */
public abstract class FragmentUploadUtilityBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout bill;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ImageView frontCompleteIndicator;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView skipForNow;

  @NonNull
  public final ProgressBar utilityProgressBar;

  /**
   * Views come in alphabetical field order, as the subclass passes them.
   */
  protected FragmentUploadUtilityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, FrameLayout bill, Button continueBtn, ImageView frontCompleteIndicator, ImageView image, TextView skipForNow, ProgressBar utilityProgressBar) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bill = bill;
    this.continueBtn = continueBtn;
    this.frontCompleteIndicator = frontCompleteIndicator;
    this.image = image;
    this.skipForNow = skipForNow;
    this.utilityProgressBar = utilityProgressBar;
  }

  @NonNull
  public static FragmentUploadUtilityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params to size the new view, but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadUtilityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for this layout id, typed as this class.
    return ViewDataBinding.<FragmentUploadUtilityBillBinding>inflateInternal(inflater, R.layout.fragment_upload_utility_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadUtilityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadUtilityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have nothing to build layout params
    // from, and the view is left unattached.
    return ViewDataBinding.<FragmentUploadUtilityBillBinding>inflateInternal(inflater, R.layout.fragment_upload_utility_bill, null, false, component);
  }

  /**
   * Uses the default component, as the short inflate overloads do.
   */
  public static FragmentUploadUtilityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadUtilityBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_upload_utility_bill or the cast fails.
    return (FragmentUploadUtilityBillBinding)bind(component, view, R.layout.fragment_upload_utility_bill);
  }
}
