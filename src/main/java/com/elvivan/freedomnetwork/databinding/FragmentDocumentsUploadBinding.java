/*
 * Gives typed access to the five TextViews of fragment_documents_upload and creates that access in
 * two ways: inflating the layout, or attaching to a view already inflated from it. Each inflate
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which calls inflateInternal with the layout id. The bind overloads follow the
 * same pattern through ViewDataBinding.bind. Only the protected constructor fills the fields, and
 * FragmentDocumentsUploadBindingImpl calls it with the views it found by id.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivan.freedomnetwork.R;

/**
 * Binding for fragment_documents_upload, the choice of identity document: one final view field per id in that layout.
 */
public abstract class FragmentDocumentsUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView driversId;

  @NonNull
  public final TextView internationPassport;

  @NonNull
  public final TextView nationalId;

  @NonNull
  public final TextView skipForNow;

  @NonNull
  public final TextView votersCard;

  /**
   * Views come in alphabetical field order, as the subclass passes them.
   */
  protected FragmentDocumentsUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driversId, TextView internationPassport, TextView nationalId, TextView skipForNow, TextView votersCard) {
    // The concrete subclass passes 0 here, since this layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.driversId = driversId;
    this.internationPassport = internationPassport;
    this.nationalId = nationalId;
    this.skipForNow = skipForNow;
    this.votersCard = votersCard;
  }

  /**
   * With attachToRoot false the parent only supplies layout params; with true the inflated root is
   * also added to it.
   */
  @NonNull
  public static FragmentDocumentsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsUploadBinding>inflateInternal(inflater, R.layout.fragment_documents_upload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentDocumentsUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsUploadBinding>inflateInternal(inflater, R.layout.fragment_documents_upload, null, false, component);
  }

  /**
   * Attaches to a root that is already inflated instead of inflating it again.
   */
  public static FragmentDocumentsUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_documents_upload or the cast fails.
    return (FragmentDocumentsUploadBinding)bind(component, view, R.layout.fragment_documents_upload);
  }
}
