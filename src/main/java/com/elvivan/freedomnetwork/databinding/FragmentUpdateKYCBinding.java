/*
 * Gives typed access to the fourteen views of fragment_update_k_y_c. Among them are two
 * FrameLayouts, each with its own ImageView, ProgressBar and ImageView indicator fields for front
 * and back, plus a Material TextInputLayout with its TextInputEditText. Each inflate overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload, which calls inflateInternal with R.layout.fragment_update_k_y_c. bind wraps a root
 * already inflated from that layout. Only the protected constructor sets the fields, using views
 * passed in by a concrete subclass.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elvivan.freedomnetwork.R;

/**
 * Binding for fragment_update_k_y_c, the identity document capture screen: one final view field per id in that layout.
 */
public abstract class FragmentUpdateKYCBinding extends ViewDataBinding {
  /**
   * back is a FrameLayout, separate from backBtn, which is an ImageView.
   */
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView backCompleteIndicator;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ProgressBar backProgressBar;

  @NonNull
  public final Button continueBtn;

  /**
   * documentIdField is the TextInputEditText and documentIdLayout the TextInputLayout; they are
   * two separate views.
   */
  @NonNull
  public final TextInputEditText documentIdField;

  @NonNull
  public final TextInputLayout documentIdLayout;

  @NonNull
  public final FrameLayout front;

  @NonNull
  public final ImageView frontCompleteIndicator;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final ProgressBar frontProgressBar;

  /**
   * skipForNow and title are plain TextViews and are the last two constructor parameters.
   */
  @NonNull
  public final TextView skipForNow;

  @NonNull
  public final TextView title;

  /**
   * Views come in alphabetical field order, as the subclass passes them.
   */
  protected FragmentUpdateKYCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, ImageView backBtn, ImageView backCompleteIndicator, ImageView backImage, ProgressBar backProgressBar, Button continueBtn, TextInputEditText documentIdField, TextInputLayout documentIdLayout, FrameLayout front, ImageView frontCompleteIndicator, ImageView frontImage, ProgressBar frontProgressBar, TextView skipForNow, TextView title) {
    // _localFieldCount goes straight to ViewDataBinding; the fields below are final, so they are
    // set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backBtn = backBtn;
    this.backCompleteIndicator = backCompleteIndicator;
    this.backImage = backImage;
    this.backProgressBar = backProgressBar;
    this.continueBtn = continueBtn;
    this.documentIdField = documentIdField;
    this.documentIdLayout = documentIdLayout;
    this.front = front;
    this.frontCompleteIndicator = frontCompleteIndicator;
    this.frontImage = frontImage;
    this.frontProgressBar = frontProgressBar;
    this.skipForNow = skipForNow;
    this.title = title;
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentUpdateKYCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateKYCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentUpdateKYCBinding>inflateInternal(inflater, R.layout.fragment_update_k_y_c, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root comes back detached.
   */
  @NonNull
  public static FragmentUpdateKYCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateKYCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateKYCBinding>inflateInternal(inflater, R.layout.fragment_update_k_y_c, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing is inflated again.
   */
  public static FragmentUpdateKYCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateKYCBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_update_k_y_c or the cast fails.
    return (FragmentUpdateKYCBinding)bind(component, view, R.layout.fragment_update_k_y_c);
  }
}
