/*
 * Binds layout_item_file1, whose LinearLayoutCompat root holds two CardViews, an icon image, a
 * TemplateView and two text views. Every inflate path reaches bind, which resolves all six
 * children by id in order and stops at the first one missing. A layout that lacks the TemplateView
 * therefore cannot be bound with this class.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;
import com.evvoria.scaner.ads.TemplateView;

public final class LayoutItemFile1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgIconFile;

  @NonNull
  public final CardView layoutMain;

  /**
   * Both this and layoutMain are CardViews. This one comes from the id ll_imgIconFile, so the
   * field name and the layout id differ in form.
   */
  @NonNull
  public final CardView llImgIconFile;

  /**
   * Required like the other fields: bind has no optional path, so the TemplateView must be present
   * every time this layout is inflated.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView txtNameFile;

  @NonNull
  public final TextView txtTimeSize;

  private LayoutItemFile1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgIconFile, @NonNull CardView layoutMain,
      @NonNull CardView llImgIconFile, @NonNull TemplateView myTemplate,
      @NonNull TextView txtNameFile, @NonNull TextView txtTimeSize) {
    this.rootView = rootView;
    this.imgIconFile = imgIconFile;
    this.layoutMain = layoutMain;
    this.llImgIconFile = llImgIconFile;
    this.myTemplate = myTemplate;
    this.txtNameFile = txtNameFile;
    this.txtTimeSize = txtTimeSize;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFile1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflater call, so the returned view is the layout root that
    // bind expects. The parent only shapes the root's layout params unless attachToParent asks for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_item_file1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFile1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgIconFile;
      ImageView imgIconFile = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFile == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      CardView layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.ll_imgIconFile;
      CardView llImgIconFile = ViewBindings.findChildViewById(rootView, id);
      if (llImgIconFile == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.txtNameFile;
      TextView txtNameFile = ViewBindings.findChildViewById(rootView, id);
      if (txtNameFile == null) {
        break missingId;
      }

      id = R.id.txtTimeSize;
      TextView txtTimeSize = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSize == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, the type getRoot returns; any other root type
      // throws ClassCastException here.
      return new LayoutItemFile1Binding((LinearLayoutCompat) rootView, imgIconFile, layoutMain,
          llImgIconFile, myTemplate, txtNameFile, txtTimeSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
