/*
 * Binds the views of the activity_choose_image_to_pdf layout into one holder whose root is a
 * FrameLayout. Either inflate overload loads the layout and hands the tree to bind. bind looks up
 * each required child by id in a fixed order, and either builds the holder or throws on the first
 * id it cannot find. The ads loading block is wrapped in its own ContentAdsLoadingBinding built
 * from the child view that bind finds. Callers reach the tree through getRoot and the public final
 * fields, which the private constructor sets once.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;
import com.evvoria.scaner.ads.TemplateView;

/**
 * Instances exist only through bind, the sole caller of the private constructor, so every field
 * below is non-null once a binding is returned.
 */
public final class ActivityChooseImageToPdfBinding implements ViewBinding {
   /**
    * Top view of the inflated tree; bind casts it to FrameLayout, so binding a tree with another
    * root type fails with ClassCastException.
    */
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageView btnApply;

   @NonNull
   public final ImageView btnBackSelect;

   @NonNull
   public final ImageView btnStyleGrid;

   @NonNull
   public final ImageView btnStyleVer;

   @NonNull
   public final ConstraintLayout constraintLayout;

   @NonNull
   public final FrameLayout frameLayout3;

   /**
    * A nested binding, not a view: bind wraps the child found under R.id.layoutAdsLoading with
    * ContentAdsLoadingBinding.bind, and that child becomes the nested binding's own root.
    */
   @NonNull
   public final ContentAdsLoadingBinding layoutAdsLoading;

   @NonNull
   public final TemplateView myTemplate;

   @NonNull
   public final RelativeLayout relativeLayout7;

   /**
    * Declared as ConstraintLayout, so the view inflated under R.id.relativeLayouts10 must be one,
    * or the typed lookup in bind throws ClassCastException.
    */
   @NonNull
   public final ConstraintLayout relativeLayouts10;

   /**
    * Both RecyclerViews are required lookups; bind only finds them, so adapters and layout
    * managers are left for the caller to set.
    */
   @NonNull
   public final RecyclerView rvChooseImageGrid;

   @NonNull
   public final RecyclerView rvChooseImageVer;

   @NonNull
   public final TextView tvConvertToPDF;

   @NonNull
   public final TextView txtDocumentFile;

   @NonNull
   public final TextView txtTitle;

   /**
    * Only stores what bind has already checked; it performs no null checks of its own.
    */
   private ActivityChooseImageToPdfBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnApply,
       @NonNull ImageView btnBackSelect, @NonNull ImageView btnStyleGrid, @NonNull ImageView btnStyleVer,
       @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout3,
       @NonNull ContentAdsLoadingBinding layoutAdsLoading, @NonNull TemplateView myTemplate,
       @NonNull RelativeLayout relativeLayout7, @NonNull ConstraintLayout relativeLayouts10,
       @NonNull RecyclerView rvChooseImageGrid, @NonNull RecyclerView rvChooseImageVer,
       @NonNull TextView tvConvertToPDF, @NonNull TextView txtDocumentFile, @NonNull TextView txtTitle) {
     this.rootView = rootView;
     this.btnApply = btnApply;
     this.btnBackSelect = btnBackSelect;
     this.btnStyleGrid = btnStyleGrid;
     this.btnStyleVer = btnStyleVer;
     this.constraintLayout = constraintLayout;
     this.frameLayout3 = frameLayout3;
     this.layoutAdsLoading = layoutAdsLoading;
     this.myTemplate = myTemplate;
     this.relativeLayout7 = relativeLayout7;
     this.relativeLayouts10 = relativeLayouts10;
     this.rvChooseImageGrid = rvChooseImageGrid;
     this.rvChooseImageVer = rvChooseImageVer;
     this.tvConvertToPDF = tvConvertToPDF;
     this.txtDocumentFile = txtDocumentFile;
     this.txtTitle = txtTitle;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityChooseImageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent the root gets no container layout params and stays detached, so the caller
     // attaches it, for example with setContentView(getRoot()).
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityChooseImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false, so the inflater only uses parent for layout params and returns the
     // layout's own top view; attaching it below instead keeps the value handed to bind the layout
     // root, never the parent.
     View root = inflater.inflate(R.layout.activity_choose_image_to_pdf, parent, false);
     // parent is nullable but must not be null when attachToParent is true, since addView is
     // called on it.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityChooseImageToPdfBinding bind(@NonNull View rootView) {
     // Each lookup breaks out with the id of the first missing view.
     int id;
     // A successful binding returns from inside this labeled block, so the code after it runs only
     // after a break, with id still holding the id that failed.
     missingId: {
       id = R.id.btnApply;
       // findChildViewById searches below rootView, not rootView itself, and returns null when no
       // descendant has the id; the result is cast to the declared type, so a view of another
       // class throws ClassCastException.
       ImageView btnApply = ViewBindings.findChildViewById(rootView, id);
       if (btnApply == null) {
         break missingId;
       }

       id = R.id.btnBackSelect;
       ImageView btnBackSelect = ViewBindings.findChildViewById(rootView, id);
       if (btnBackSelect == null) {
         break missingId;
       }

       id = R.id.btnStyleGrid;
       ImageView btnStyleGrid = ViewBindings.findChildViewById(rootView, id);
       if (btnStyleGrid == null) {
         break missingId;
       }

       id = R.id.btnStyleVer;
       ImageView btnStyleVer = ViewBindings.findChildViewById(rootView, id);
       if (btnStyleVer == null) {
         break missingId;
       }

       id = R.id.constraintLayout;
       ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
       if (constraintLayout == null) {
         break missingId;
       }

       id = R.id.frameLayout3;
       FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
       if (frameLayout3 == null) {
         break missingId;
       }

       id = R.id.layoutAdsLoading;
       View layoutAdsLoading = ViewBindings.findChildViewById(rootView, id);
       if (layoutAdsLoading == null) {
         break missingId;
       }
       // The container is wrapped as soon as it is found; if ContentAdsLoadingBinding.bind throws,
       // the lookups after it never run.
       ContentAdsLoadingBinding binding_layoutAdsLoading = ContentAdsLoadingBinding.bind(layoutAdsLoading);

       id = R.id.myTemplate;
       TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
       if (myTemplate == null) {
         break missingId;
       }

       id = R.id.relativeLayout7;
       RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
       if (relativeLayout7 == null) {
         break missingId;
       }

       id = R.id.relativeLayouts10;
       ConstraintLayout relativeLayouts10 = ViewBindings.findChildViewById(rootView, id);
       if (relativeLayouts10 == null) {
         break missingId;
       }

       // The layout id is rv_chooseImageGrid while the field is rvChooseImageGrid; renaming the
       // layout id means changing this R.id reference too.
       id = R.id.rv_chooseImageGrid;
       RecyclerView rvChooseImageGrid = ViewBindings.findChildViewById(rootView, id);
       if (rvChooseImageGrid == null) {
         break missingId;
       }

       id = R.id.rv_chooseImageVer;
       RecyclerView rvChooseImageVer = ViewBindings.findChildViewById(rootView, id);
       if (rvChooseImageVer == null) {
         break missingId;
       }

       id = R.id.tvConvertToPDF;
       TextView tvConvertToPDF = ViewBindings.findChildViewById(rootView, id);
       if (tvConvertToPDF == null) {
         break missingId;
       }

       id = R.id.txtDocumentFile;
       TextView txtDocumentFile = ViewBindings.findChildViewById(rootView, id);
       if (txtDocumentFile == null) {
         break missingId;
       }

       id = R.id.txtTitle;
       TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
       if (txtTitle == null) {
         break missingId;
       }

       // The FrameLayout cast happens only after all fifteen children are found, so a wrong root
       // type surfaces only once no view is missing.
       return new ActivityChooseImageToPdfBinding((FrameLayout) rootView, btnApply, btnBackSelect,
           btnStyleGrid, btnStyleVer, constraintLayout, frameLayout3, binding_layoutAdsLoading,
           myTemplate, relativeLayout7, relativeLayouts10, rvChooseImageGrid, rvChooseImageVer,
           tvConvertToPDF, txtDocumentFile, txtTitle);
     }
     // The resource name has the form package:type/entry. For example, a missing btnApply gives
     // "Missing required view with ID: com.evvoria.scaner:id/btnApply".
     String missingId = rootView.getResources().getResourceName(id);
     // Thrown as an unchecked NullPointerException, so both inflate overloads pass it on to their
     // callers without declaring it.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
