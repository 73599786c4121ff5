/*
 * Gives typed access to the thirteen views of fragment_face_signature_capture, a mix of ImageView,
 * Button, ProgressBar, CheckBox and LinearLayout. Instances come from inflate, which reads the
 * layout afresh, or from bind, which wraps a view already inflated from it. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. The protected constructor is the only place the fields are set, and
 * FragmentFaceSignatureCaptureBindingImpl calls it with the views found by id.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivan.freedomnetwork.R;

/**
 * Binding for fragment_face_signature_capture, the face and signature step: one final view field per id in that layout.
 */
public abstract class FragmentFaceSignatureCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button captureFaceBtn;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ImageView faceCompleteIndicator;

  @NonNull
  public final ProgressBar faceProgressBar;

  @NonNull
  public final Button signatureBtn;

  @NonNull
  public final ImageView signatureCompleteIndicator;

  @NonNull
  public final ImageView signatureImg;

  @NonNull
  public final ProgressBar signatureProgressBar;

  @NonNull
  public final CheckBox termsConditions;

  /**
   * termsContainer is typed as LinearLayout, so the view with id terms_container must be one, or
   * the cast in the subclass throws.
   */
  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final CheckBox wasReferred;

  /**
   * Views come in alphabetical field order, as the subclass passes them.
   */
  protected FragmentFaceSignatureCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Button captureFaceBtn, Button continueBtn, ImageView face, ImageView faceCompleteIndicator, ProgressBar faceProgressBar, Button signatureBtn, ImageView signatureCompleteIndicator, ImageView signatureImg, ProgressBar signatureProgressBar, CheckBox termsConditions, LinearLayout termsContainer, CheckBox wasReferred) {
    // The subclass passes a local field count of 0, so nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.captureFaceBtn = captureFaceBtn;
    this.continueBtn = continueBtn;
    this.face = face;
    this.faceCompleteIndicator = faceCompleteIndicator;
    this.faceProgressBar = faceProgressBar;
    this.signatureBtn = signatureBtn;
    this.signatureCompleteIndicator = signatureCompleteIndicator;
    this.signatureImg = signatureImg;
    this.signatureProgressBar = signatureProgressBar;
    this.termsConditions = termsConditions;
    this.termsContainer = termsContainer;
    this.wasReferred = wasReferred;
  }

  /**
   * The parent provides layout params for the root; attachToRoot decides whether the root is also
   * added to it.
   */
  @NonNull
  public static FragmentFaceSignatureCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceSignatureCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_face_signature_capture and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<FragmentFaceSignatureCaptureBinding>inflateInternal(inflater, R.layout.fragment_face_signature_capture, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static FragmentFaceSignatureCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceSignatureCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceSignatureCaptureBinding>inflateInternal(inflater, R.layout.fragment_face_signature_capture, null, false, component);
  }

  /**
   * Wraps an existing root instead of inflating one; use it when the view tree was inflated
   * elsewhere.
   */
  public static FragmentFaceSignatureCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceSignatureCaptureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_face_signature_capture or the cast fails.
    return (FragmentFaceSignatureCaptureBinding)bind(component, view, R.layout.fragment_face_signature_capture);
  }
}
