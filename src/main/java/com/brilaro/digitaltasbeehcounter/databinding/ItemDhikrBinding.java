/*
 * Binds one item_dhikr row: title, count and sets text views plus delete and edit image views
 * under a LinearLayout root. inflate produces a new row and bind checks it. Once built, the
 * binding's five child references and its root stay fixed, so it can be kept and used to update
 * the same views again. A row that lacks any of the five ids makes bind throw instead of returning
 * a partial binding.
 */
package com.brilaro.digitaltasbeehcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilaro.digitaltasbeehcounter.R;

public final class ItemDhikrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSets;

  @NonNull
  public final TextView tvTitle;

  private ItemDhikrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull TextView tvCount, @NonNull TextView tvSets,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvCount = tvCount;
    this.tvSets = tvSets;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDhikrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no layout params from a container; the three-argument
    // form with a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDhikrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dhikr, parent, false);
    // Reached only when attachToParent is true, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDhikrBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete, edit, count, sets, then title. id is updated before each, so a break
    // reports the first one that is missing.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The same id name appears in the home layout, but the search is scoped to this row's root,
      // so only this row's view is found.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sets;
      TextView tvSets = ViewBindings.findChildViewById(rootView, id);
      if (tvSets == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException if the row's root is not a LinearLayout.
      return new ItemDhikrBinding((LinearLayout) rootView, ivDelete, ivEdit, tvCount, tvSets,
          tvTitle);
    }
    // Builds the message from the full resource name of the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
