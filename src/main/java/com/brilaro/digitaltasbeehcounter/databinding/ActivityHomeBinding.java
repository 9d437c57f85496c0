/*
 * Wraps the home screen's view tree so callers reach its counter and reset images, two text
 * buttons, three card views, four image views, an ad banner and several containers through typed
 * final fields instead of repeated lookups. A caller gets an instance from inflate, which builds
 * the activity_home layout and hands its root to bind, or calls bind directly on a tree that is
 * already inflated. bind resolves each required child by id and throws at the first one that is
 * absent, so a returned binding has all eighteen view references set. The instance holds nothing
 * beyond these references, and none of them change after construction.
 */
package com.brilaro.digitaltasbeehcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.brilaro.digitaltasbeehcounter.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores this same object in constraintLayout as well, so the
   * two fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView btnCount;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSavedZikr;

  /**
   * Not found by id like the other fields: bind assigns the root view itself here, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvBrightness;

  @NonNull
  public final CardView cvColor;

  @NonNull
  public final CardView cvVibration;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivBrightness;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivVibration;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView btnCount, @NonNull ImageView btnReset, @NonNull TextView btnSave,
      @NonNull TextView btnSavedZikr, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView cvBrightness, @NonNull CardView cvColor, @NonNull CardView cvVibration,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBorder, @NonNull ImageView ivBrightness,
      @NonNull ImageView ivColor, @NonNull ImageView ivVibration, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnCount = btnCount;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnSavedZikr = btnSavedZikr;
    this.constraintLayout = constraintLayout;
    this.cvBrightness = cvBrightness;
    this.cvColor = cvColor;
    this.cvVibration = cvVibration;
    this.frameLayout = frameLayout;
    this.ivBorder = ivBorder;
    this.ivBrightness = ivBrightness;
    this.ivColor = ivColor;
    this.ivVibration = ivVibration;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent is passed only so the inflater can
    // build layout params that suit that container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the block it holds the id that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks to the error path after it, and reaching the return
    // means every view was found. Lookups run in the order below, so only the first missing id is
    // reported, even when several are absent.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_count;
      ImageView btnCount = ViewBindings.findChildViewById(rootView, id);
      if (btnCount == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_saved_zikr;
      TextView btnSavedZikr = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedZikr == null) {
        break missingId;
      }

      // The root itself is used here rather than a lookup, since findChildViewById searches
      // beneath the root. The cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cv_brightness;
      CardView cvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (cvBrightness == null) {
        break missingId;
      }

      id = R.id.cv_color;
      CardView cvColor = ViewBindings.findChildViewById(rootView, id);
      if (cvColor == null) {
        break missingId;
      }

      id = R.id.cv_vibration;
      CardView cvVibration = ViewBindings.findChildViewById(rootView, id);
      if (cvVibration == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_border;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_brightness;
      ImageView ivBrightness = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_vibration;
      ImageView ivVibration = ViewBindings.findChildViewById(rootView, id);
      if (ivVibration == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // This cast is of the same root that already passed the cast at the constraintLayout step,
      // so it cannot fail at this point.
      return new ActivityHomeBinding((ConstraintLayout) rootView, adView, btnCount, btnReset,
          btnSave, btnSavedZikr, constraintLayout, cvBrightness, cvColor, cvVibration, frameLayout,
          ivBorder, ivBrightness, ivColor, ivVibration, linearLayout2, linearLayout3, tvCount);
    }
    // For example, a missing tv_count gives "Missing required view with ID:
    // com.brilaro.digitaltasbeehcounter:id/tv_count".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, and thrown only when the layout lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
