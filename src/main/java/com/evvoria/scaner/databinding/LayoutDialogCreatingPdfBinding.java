/*
 * Binds the layout_dialog_creating_pdf layout to typed fields. The layout is a CardView holding OK
 * and cancel buttons, a file-name EditText and two labels. inflate feeds bind, which checks the
 * five children in declaration order and throws on the first missing one. Otherwise bind hands
 * them to the private constructor, and getRoot exposes the card.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class LayoutDialogCreatingPdfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final EditText edtNameFile;

  @NonNull
  public final TextView txtCreatingPDF;

  @NonNull
  public final TextView txtEnterFileName;

  /**
   * Argument order matters: btnCancel and btnOK are both Button, and the two labels are both
   * TextView. Swapping them at the call in bind would compile but bind the wrong views.
   */
  private LayoutDialogCreatingPdfBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnOK, @NonNull EditText edtNameFile, @NonNull TextView txtCreatingPDF,
      @NonNull TextView txtEnterFileName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.edtNameFile = edtNameFile;
    this.txtCreatingPDF = txtCreatingPDF;
    this.txtEnterFileName = txtEnterFileName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCreatingPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCreatingPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Because attachToRoot is false, the inflater returns
    // the CardView itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_dialog_creating_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCreatingPdfBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // edtNameFile must be an EditText or a subclass. The typed lookup fails with
      // ClassCastException if this id sits on a plain TextView.
      id = R.id.edtNameFile;
      EditText edtNameFile = ViewBindings.findChildViewById(rootView, id);
      if (edtNameFile == null) {
        break missingId;
      }

      id = R.id.txtCreatingPDF;
      TextView txtCreatingPDF = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatingPDF == null) {
        break missingId;
      }

      id = R.id.txtEnterFileName;
      TextView txtEnterFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterFileName == null) {
        break missingId;
      }

      return new LayoutDialogCreatingPdfBinding((CardView) rootView, btnCancel, btnOK, edtNameFile,
          txtCreatingPDF, txtEnterFileName);
    }
    // For example, if only txtCreatingPDF is missing, the first three lookups pass, id is
    // R.id.txtCreatingPDF, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
