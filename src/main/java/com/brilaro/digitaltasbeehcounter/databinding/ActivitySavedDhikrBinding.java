/*
 * Gives typed access to the saved-dhikr screen's RecyclerView, Toolbar and error text view, built
 * either by inflating activity_saved_dhikr or by binding a tree that already exists. bind checks
 * that all three children exist before it constructs the instance, so none of the fields is ever
 * null.
 */
package com.brilaro.digitaltasbeehcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilaro.digitaltasbeehcounter.R;

public final class ActivitySavedDhikrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSavedDikhr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private ActivitySavedDhikrBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSavedDikhr, @NonNull Toolbar toolbar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.rvSavedDikhr = rvSavedDikhr;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedDhikrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedDhikrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment, if requested, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_saved_dhikr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedDhikrBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the message. Lookups
    // run list, toolbar, then error text, and only the first absent one is reported.
    missingId: {
      id = R.id.rv_saved_dikhr;
      RecyclerView rvSavedDikhr = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedDikhr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySavedDhikrBinding((LinearLayout) rootView, rvSavedDikhr, toolbar,
          tvError);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
