/*
 * Binds the activity_crop_scan layout, whose root is a ConstraintLayout, into a holder of its
 * required child views. inflate loads the layout and passes it to bind, which resolves ten
 * children in a fixed order. bind wraps the ads loading container in its own
 * ContentAdsLoadingBinding and throws on the first id it cannot resolve. The crop area is a
 * CropImageView from the smartcropper library, and its id is taken from a different package's R
 * class than every other id here.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Only bind calls the private constructor, so each field is non-null in any instance callers
 * receive.
 */
public final class ActivityCropScanBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView btnBack;

   /**
    * Typed as LinearLayout, as are btnRetake and btnRotate; the layout must use that class under
    * each id or bind throws ClassCastException.
    */
   @NonNull
   public final LinearLayout btnCrop;

   @NonNull
   public final LinearLayout btnRetake;

   @NonNull
   public final LinearLayout btnRotate;

   @NonNull
   public final ImageView btnSaveFile;

   /**
    * Widget class from me.pqpo.smartcropperlib; bind resolves its id through a different R class
    * from the other fields.
    */
   @NonNull
   public final CropImageView cropImageView;

   @NonNull
   public final EditText edtNameFile;

   /**
    * Nested binding created in bind from the child view under R.id.layoutAdsLoading.
    */
   @NonNull
   public final ContentAdsLoadingBinding layoutAdsLoading;

   @NonNull
   public final RelativeLayout relativeLayout4;

   @NonNull
   public final RelativeLayout relativeLayouts;

   private ActivityCropScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
       @NonNull LinearLayout btnCrop, @NonNull LinearLayout btnRetake, @NonNull LinearLayout btnRotate,
       @NonNull ImageView btnSaveFile, @NonNull CropImageView cropImageView,
       @NonNull EditText edtNameFile, @NonNull ContentAdsLoadingBinding layoutAdsLoading,
       @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayouts) {
     this.rootView = rootView;
     this.btnBack = btnBack;
     this.btnCrop = btnCrop;
     this.btnRetake = btnRetake;
     this.btnRotate = btnRotate;
     this.btnSaveFile = btnSaveFile;
     this.cropImageView = cropImageView;
     this.edtNameFile = edtNameFile;
     this.layoutAdsLoading = layoutAdsLoading;
     this.relativeLayout4 = relativeLayout4;
     this.relativeLayouts = relativeLayouts;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityCropScanBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityCropScanBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates with attachToRoot false so the returned view is the ConstraintLayout root; parent,
     // when given, only supplies layout params.
     View root = inflater.inflate(R.layout.activity_crop_scan, parent, false);
     // Calling with attachToParent true and a null parent throws NullPointerException at addView.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityCropScanBinding bind(@NonNull View rootView) {
     // Each lookup breaks out with the id of the first missing view.
     int id;
     // Returns from inside on success; falling out through a break leaves id set to the first
     // lookup that came back null.
     missingId: {
       id = R.id.btnBack;
       ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
       if (btnBack == null) {
         break missingId;
       }

       id = R.id.btnCrop;
       LinearLayout btnCrop = ViewBindings.findChildViewById(rootView, id);
       if (btnCrop == null) {
         break missingId;
       }

       id = R.id.btnRetake;
       LinearLayout btnRetake = ViewBindings.findChildViewById(rootView, id);
       if (btnRetake == null) {
         break missingId;
       }

       id = R.id.btnRotate;
       LinearLayout btnRotate = ViewBindings.findChildViewById(rootView, id);
       if (btnRotate == null) {
         break missingId;
       }

       id = R.id.btnSaveFile;
       ImageView btnSaveFile = ViewBindings.findChildViewById(rootView, id);
       if (btnSaveFile == null) {
         break missingId;
       }

       // Read from com.allreader.office.allofficefilereader.R rather than com.evvoria.scaner.R;
       // the lookup succeeds only when that constant equals the id the inflated crop view actually
       // carries.
       id = com.allreader.office.allofficefilereader.R.id.cropImageView;
       CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
       if (cropImageView == null) {
         break missingId;
       }

       id = R.id.edtNameFile;
       EditText edtNameFile = ViewBindings.findChildViewById(rootView, id);
       if (edtNameFile == null) {
         break missingId;
       }

       id = R.id.layoutAdsLoading;
       View layoutAdsLoading = ViewBindings.findChildViewById(rootView, id);
       if (layoutAdsLoading == null) {
         break missingId;
       }
       // Wrapped right after it is found, before the two RelativeLayout lookups that follow.
       ContentAdsLoadingBinding binding_layoutAdsLoading = ContentAdsLoadingBinding.bind(layoutAdsLoading);

       id = R.id.relativeLayout4;
       RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
       if (relativeLayout4 == null) {
         break missingId;
       }

       id = R.id.relativeLayouts;
       RelativeLayout relativeLayouts = ViewBindings.findChildViewById(rootView, id);
       if (relativeLayouts == null) {
         break missingId;
       }

       // rootView is cast to ConstraintLayout only here, after all ten lookups succeed.
       return new ActivityCropScanBinding((ConstraintLayout) rootView, btnBack, btnCrop, btnRetake,
           btnRotate, btnSaveFile, cropImageView, edtNameFile, binding_layoutAdsLoading,
           relativeLayout4, relativeLayouts);
     }
     String missingId = rootView.getResources().getResourceName(id);
     // getResourceName turns the failed id back into its package:type/entry name for the message.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
