/*
 * Holds typed references to the views of the fragment_tool layout: a NestedScrollView root
 * containing four CardView entries, each with an ImageView and a TextView, plus an ads
 * TemplateView and its label text. Either inflate overload inflates the layout and forwards the
 * root to bind, or a caller binds an existing view directly. bind looks up all fourteen children
 * by id and throws NullPointerException naming the first one absent, so the private constructor
 * only ever receives non-null views. All fields are final, so a binding instance cannot be pointed
 * at different views later.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;
import com.evvoria.scaner.ads.TemplateView;

public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivImageToPdf;

  @NonNull
  public final ImageView ivPdfToImage;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final CardView layoutImageToPdf;

  @NonNull
  public final CardView layoutPdfToImage;

  @NonNull
  public final CardView layoutRead;

  @NonNull
  public final CardView layoutScanToPdf;

  /**
   * myTemplate is the TemplateView from the app's ads package; like every other field, it is
   * required, so a layout variant without it fails in bind rather than producing a null field.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvImageToPdf;

  @NonNull
  public final TextView tvPdfToImage;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView txtAds;

  private FragmentToolBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivImageToPdf,
      @NonNull ImageView ivPdfToImage, @NonNull ImageView ivRead, @NonNull ImageView ivScan,
      @NonNull CardView layoutImageToPdf, @NonNull CardView layoutPdfToImage,
      @NonNull CardView layoutRead, @NonNull CardView layoutScanToPdf,
      @NonNull TemplateView myTemplate, @NonNull TextView tvImageToPdf,
      @NonNull TextView tvPdfToImage, @NonNull TextView tvRead, @NonNull TextView tvScan,
      @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.ivImageToPdf = ivImageToPdf;
    this.ivPdfToImage = ivPdfToImage;
    this.ivRead = ivRead;
    this.ivScan = ivScan;
    this.layoutImageToPdf = layoutImageToPdf;
    this.layoutPdfToImage = layoutPdfToImage;
    this.layoutRead = layoutRead;
    this.layoutScanToPdf = layoutScanToPdf;
    this.myTemplate = myTemplate;
    this.tvImageToPdf = tvImageToPdf;
    this.tvPdfToImage = tvPdfToImage;
    this.tvRead = tvRead;
    this.tvScan = tvScan;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for the root's layout params; the
    // explicit addView is the only attach step, and attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing ends the block with its id.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters and stop at the first absence, so
      // if both ivImageToPdf and txtAds are missing, only ivImageToPdf is reported and txtAds is
      // never searched.
      id = R.id.ivImageToPdf;
      ImageView ivImageToPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivImageToPdf == null) {
        break missingId;
      }

      id = R.id.ivPdfToImage;
      ImageView ivPdfToImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfToImage == null) {
        break missingId;
      }

      id = R.id.ivRead;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layoutImageToPdf;
      CardView layoutImageToPdf = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageToPdf == null) {
        break missingId;
      }

      id = R.id.layoutPdfToImage;
      CardView layoutPdfToImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfToImage == null) {
        break missingId;
      }

      id = R.id.layoutRead;
      CardView layoutRead = ViewBindings.findChildViewById(rootView, id);
      if (layoutRead == null) {
        break missingId;
      }

      id = R.id.layoutScanToPdf;
      CardView layoutScanToPdf = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanToPdf == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tvImageToPdf;
      TextView tvImageToPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvImageToPdf == null) {
        break missingId;
      }

      id = R.id.tvPdfToImage;
      TextView tvPdfToImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfToImage == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // The cast requires the bound view to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new FragmentToolBinding((NestedScrollView) rootView, ivImageToPdf, ivPdfToImage, ivRead,
          ivScan, layoutImageToPdf, layoutPdfToImage, layoutRead, layoutScanToPdf, myTemplate,
          tvImageToPdf, tvPdfToImage, tvRead, tvScan, txtAds);
    }
    // getResourceName converts the numeric id kept by the break into a package:type/entry name,
    // which makes the exception message readable, for example ending in id/txtAds when txtAds is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
