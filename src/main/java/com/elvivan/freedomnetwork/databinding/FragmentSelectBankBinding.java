/*
 * Gives typed access to the seven views of fragment_select_bank, including the Material
 * TextInputLayout and TextInputEditText widgets. inflate creates the view tree from the layout,
 * and bind wraps one that is already inflated. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.fragment_select_bank. FragmentSelectBankBindingImpl sets
 * the fields through the protected constructor.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elvivan.freedomnetwork.R;

/**
 * Binding for fragment_select_bank, the settlement bank step: one final view field per id in that layout.
 */
public abstract class FragmentSelectBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AutoCompleteTextView bankField;

  /**
   * bankLayout and bankField are distinct views; the subclass fills them from slots 2 and 3.
   */
  @NonNull
  public final TextInputLayout bankLayout;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextInputEditText numberField;

  /**
   * numberLayout is slot 4 and numberField is slot 5 in the subclass's id map.
   */
  @NonNull
  public final TextInputLayout numberLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views come in alphabetical field order, as the subclass passes them.
   */
  protected FragmentSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, AutoCompleteTextView bankField, TextInputLayout bankLayout, Button continueBtn, TextInputEditText numberField, TextInputLayout numberLayout, ProgressBar progressBar) {
    // The subclass passes 0 because there are no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bankField = bankField;
    this.bankLayout = bankLayout;
    this.continueBtn = continueBtn;
    this.numberField = numberField;
    this.numberLayout = numberLayout;
    this.progressBar = progressBar;
  }

  /**
   * With attachToRoot true the root is also added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation and returns the binding made for this layout id.
    return ViewDataBinding.<FragmentSelectBankBinding>inflateInternal(inflater, R.layout.fragment_select_bank, root, attachToRoot, component);
  }

  /**
   * Parent is null and attach is false, so the returned root is detached.
   */
  @NonNull
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBankBinding>inflateInternal(inflater, R.layout.fragment_select_bank, null, false, component);
  }

  /**
   * Wraps an already inflated root instead of inflating one.
   */
  public static FragmentSelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_select_bank or the cast fails.
    return (FragmentSelectBankBinding)bind(component, view, R.layout.fragment_select_bank);
  }
}
