/*
 * Wraps the file-detail bottom-sheet layout in an object that holds typed references to its root
 * ConstraintLayout and twenty-four child views: six RelativeLayout rows, seven ImageViews, two
 * SwitchCompat toggles, eight TextViews and one plain View. Callers get an instance from inflate,
 * which builds the tree from R.layout.btm_sheet_file_detail and passes it to bind, or they call
 * bind on a tree they already have. bind looks up every child by ID and either returns a fully
 * filled binding or throws. Every public field of a returned instance is therefore non-null, and
 * it stays fixed for the object's lifetime.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. The object holds references and no state of its own, so toggle and text state live in
 * the widgets themselves.
 */
public final class BtmSheetFileDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down is found by its own R.id in bind and is assigned once in the
   * constructor.
   */
  @NonNull
  public final RelativeLayout btnGotoPage;

  @NonNull
  public final RelativeLayout btnHorizontal;

  @NonNull
  public final RelativeLayout btnNightMode;

  @NonNull
  public final RelativeLayout btnPdfToImage;

  @NonNull
  public final RelativeLayout btnPrintDialog;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final ImageView imgIconGotoPage;

  @NonNull
  public final ImageView imgIconHorizontal;

  @NonNull
  public final ImageView imgIconNightMode;

  @NonNull
  public final ImageView imgIconPdfToImage;

  @NonNull
  public final ImageView imgIconPrint;

  @NonNull
  public final ImageView imgIconShare;

  @NonNull
  public final ImageView ivThumbPdfBtm;

  /**
   * The two switches keep their checked state in the widgets. Reading or setting it goes through
   * these references, not through the binding.
   */
  @NonNull
  public final SwitchCompat switchHorizontal;

  @NonNull
  public final SwitchCompat switchNightMode;

  @NonNull
  public final TextView tvDateSizeBtm;

  @NonNull
  public final TextView tvTitleBtm;

  @NonNull
  public final TextView txtGotoPage;

  @NonNull
  public final TextView txtHorizontal;

  @NonNull
  public final TextView txtNightMode;

  @NonNull
  public final TextView txtPdfToImage;

  @NonNull
  public final TextView txtPrint;

  @NonNull
  public final TextView txtShare;

  /**
   * Typed as the base View because bind looks it up as View. Callers need a cast to use any
   * subtype methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BtmSheetFileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnGotoPage, @NonNull RelativeLayout btnHorizontal,
      @NonNull RelativeLayout btnNightMode, @NonNull RelativeLayout btnPdfToImage,
      @NonNull RelativeLayout btnPrintDialog, @NonNull RelativeLayout btnShare,
      @NonNull ImageView imgIconGotoPage, @NonNull ImageView imgIconHorizontal,
      @NonNull ImageView imgIconNightMode, @NonNull ImageView imgIconPdfToImage,
      @NonNull ImageView imgIconPrint, @NonNull ImageView imgIconShare,
      @NonNull ImageView ivThumbPdfBtm, @NonNull SwitchCompat switchHorizontal,
      @NonNull SwitchCompat switchNightMode, @NonNull TextView tvDateSizeBtm,
      @NonNull TextView tvTitleBtm, @NonNull TextView txtGotoPage, @NonNull TextView txtHorizontal,
      @NonNull TextView txtNightMode, @NonNull TextView txtPdfToImage, @NonNull TextView txtPrint,
      @NonNull TextView txtShare, @NonNull View view) {
    this.rootView = rootView;
    this.btnGotoPage = btnGotoPage;
    this.btnHorizontal = btnHorizontal;
    this.btnNightMode = btnNightMode;
    this.btnPdfToImage = btnPdfToImage;
    this.btnPrintDialog = btnPrintDialog;
    this.btnShare = btnShare;
    this.imgIconGotoPage = imgIconGotoPage;
    this.imgIconHorizontal = imgIconHorizontal;
    this.imgIconNightMode = imgIconNightMode;
    this.imgIconPdfToImage = imgIconPdfToImage;
    this.imgIconPrint = imgIconPrint;
    this.imgIconShare = imgIconShare;
    this.ivThumbPdfBtm = ivThumbPdfBtm;
    this.switchHorizontal = switchHorizontal;
    this.switchNightMode = switchNightMode;
    this.tvDateSizeBtm = tvDateSizeBtm;
    this.tvTitleBtm = tvTitleBtm;
    this.txtGotoPage = txtGotoPage;
    this.txtHorizontal = txtHorizontal;
    this.txtNightMode = txtNightMode;
    this.txtPdfToImage = txtPdfToImage;
    this.txtPrint = txtPrint;
    this.txtShare = txtShare;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container, and the result is left unattached.
   */
  @NonNull
  public static BtmSheetFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false for attachment to LayoutInflater and adds the root by hand afterwards. When
   * parent is given, it still supplies LayoutParams for the root during inflation.
   */
  @NonNull
  public static BtmSheetFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btm_sheet_file_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. If a child is missing, the exception is thrown even though the
    // root may already sit inside parent.
    return bind(root);
  }

  /**
   * Looks children up in a fixed order and stops at the first missing one. The labeled block lets
   * every failed check jump to the single throw at the end, with id still holding the ID that
   * failed.
   */
  @NonNull
  public static BtmSheetFileDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can report which lookup failed.
    int id;
    missingId: {
      id = R.id.btnGotoPage;
      // findChildViewById searches the descendants of rootView. The cast to the declared type
      // happens on assignment, so a view of another class under this ID raises ClassCastException
      // rather than giving null.
      RelativeLayout btnGotoPage = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoPage == null) {
        break missingId;
      }

      id = R.id.btnHorizontal;
      RelativeLayout btnHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnHorizontal == null) {
        break missingId;
      }

      id = R.id.btnNightMode;
      RelativeLayout btnNightMode = ViewBindings.findChildViewById(rootView, id);
      if (btnNightMode == null) {
        break missingId;
      }

      id = R.id.btnPdfToImage;
      RelativeLayout btnPdfToImage = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfToImage == null) {
        break missingId;
      }

      id = R.id.btnPrintDialog;
      RelativeLayout btnPrintDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintDialog == null) {
        break missingId;
      }

      id = R.id.btnShare;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_icon_gotoPage;
      ImageView imgIconGotoPage = ViewBindings.findChildViewById(rootView, id);
      if (imgIconGotoPage == null) {
        break missingId;
      }

      id = R.id.img_icon_horizontal;
      ImageView imgIconHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (imgIconHorizontal == null) {
        break missingId;
      }

      id = R.id.img_icon_nightMode;
      ImageView imgIconNightMode = ViewBindings.findChildViewById(rootView, id);
      if (imgIconNightMode == null) {
        break missingId;
      }

      id = R.id.img_icon_pdfToImage;
      ImageView imgIconPdfToImage = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPdfToImage == null) {
        break missingId;
      }

      id = R.id.img_icon_print;
      ImageView imgIconPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPrint == null) {
        break missingId;
      }

      id = R.id.img_icon_share;
      ImageView imgIconShare = ViewBindings.findChildViewById(rootView, id);
      if (imgIconShare == null) {
        break missingId;
      }

      id = R.id.iv_thumb_pdf_btm;
      ImageView ivThumbPdfBtm = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbPdfBtm == null) {
        break missingId;
      }

      id = R.id.switch_horizontal;
      SwitchCompat switchHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (switchHorizontal == null) {
        break missingId;
      }

      id = R.id.switch_nightMode;
      SwitchCompat switchNightMode = ViewBindings.findChildViewById(rootView, id);
      if (switchNightMode == null) {
        break missingId;
      }

      id = R.id.tv_date_size_btm;
      TextView tvDateSizeBtm = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSizeBtm == null) {
        break missingId;
      }

      id = R.id.tv_title_btm;
      TextView tvTitleBtm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBtm == null) {
        break missingId;
      }

      id = R.id.txtGotoPage;
      TextView txtGotoPage = ViewBindings.findChildViewById(rootView, id);
      if (txtGotoPage == null) {
        break missingId;
      }

      id = R.id.txtHorizontal;
      TextView txtHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (txtHorizontal == null) {
        break missingId;
      }

      id = R.id.txtNightMode;
      TextView txtNightMode = ViewBindings.findChildViewById(rootView, id);
      if (txtNightMode == null) {
        break missingId;
      }

      id = R.id.txtPdfToImage;
      TextView txtPdfToImage = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfToImage == null) {
        break missingId;
      }

      id = R.id.txtPrint;
      TextView txtPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtPrint == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.view;
      // The last lookup. If it succeeds, all twenty-four children have been found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. rootView is cast to ConstraintLayout
      // here, so a root of any other type throws ClassCastException.
      return new BtmSheetFileDetailBinding((ConstraintLayout) rootView, btnGotoPage, btnHorizontal,
          btnNightMode, btnPdfToImage, btnPrintDialog, btnShare, imgIconGotoPage, imgIconHorizontal,
          imgIconNightMode, imgIconPdfToImage, imgIconPrint, imgIconShare, ivThumbPdfBtm,
          switchHorizontal, switchNightMode, tvDateSizeBtm, tvTitleBtm, txtGotoPage, txtHorizontal,
          txtNightMode, txtPdfToImage, txtPrint, txtShare, view);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example an entry
    // ending in id/btnShare, so the message names the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers that catch that type also catch
    // missing-view failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
