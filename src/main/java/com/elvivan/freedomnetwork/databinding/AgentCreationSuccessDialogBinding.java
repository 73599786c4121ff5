/*
 * Binding for the agent_creation_success_dialog layout, which exposes a single MaterialButton. The
 * inflate and bind factories create instances through ViewDataBinding. The concrete subclass
 * passes the located button to the protected constructor.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elvivan.freedomnetwork.R;

/**
 * Has only one view field and no variables, so callers use it just to reach loginBtn and the root.
 */
public abstract class AgentCreationSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginBtn;

  /**
   * The subclass passes 0 as _localFieldCount because nothing observable is bound.
   */
  protected AgentCreationSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton loginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
  }

  @NonNull
  public static AgentCreationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, and with attach false the dialog view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgentCreationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgentCreationSuccessDialogBinding>inflateInternal(inflater, R.layout.agent_creation_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AgentCreationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgentCreationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. Root-level layout parameters stay unresolved until the caller
    // adds the view.
    return ViewDataBinding.<AgentCreationSuccessDialogBinding>inflateInternal(inflater, R.layout.agent_creation_success_dialog, null, false, component);
  }

  public static AgentCreationSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgentCreationSuccessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view tree inflated from R.layout.agent_creation_success_dialog.
    return (AgentCreationSuccessDialogBinding)bind(component, view, R.layout.agent_creation_success_dialog);
  }
}
