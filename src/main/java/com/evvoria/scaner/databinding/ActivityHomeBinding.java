/*
 * Binds the activity_home layout, whose root is a FrameLayout, into one holder of its required
 * children. Both inflate overloads load the layout and hand the tree to bind. bind resolves
 * nineteen ids in a fixed order, wraps the ads loading child in a ContentAdsLoadingBinding, and
 * throws NullPointerException naming the first id it cannot find. The Document, Favourite and
 * Recent groups each contribute a LinearLayout, an ImageView and a TextView, alongside the
 * ImageViews btnFitler, btnSearch and btnVip and a ViewPager2. Fields are public, final and set
 * once in the private constructor.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvoria.scaner.R;

/**
 * Constructed only by bind, so all nineteen public fields are non-null in any instance returned to
 * callers.
 */
public final class ActivityHomeBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   /**
    * btnDocument, btnFavourite and btnRecent are LinearLayouts, each matched by name with an
    * imgIcon ImageView and a txtTitle TextView below; bind requires all nine views separately.
    */
   @NonNull
   public final LinearLayout btnDocument;

   @NonNull
   public final LinearLayout btnFavourite;

   @NonNull
   public final ImageView btnFitler;

   @NonNull
   public final LinearLayout btnRecent;

   @NonNull
   public final ImageView btnSearch;

   @NonNull
   public final ImageView btnVip;

   @NonNull
   public final ImageView imgIconDocument;

   @NonNull
   public final ImageView imgIconFavourite;

   @NonNull
   public final ImageView imgIconRecent;

   /**
    * Nested binding made from the child under R.id.layoutAdsLoading, not a View itself; reach its
    * views through this object.
    */
   @NonNull
   public final ContentAdsLoadingBinding layoutAdsLoading;

   /**
    * A ConstraintLayout below the FrameLayout root; bind finds it like any other descendant.
    */
   @NonNull
   public final ConstraintLayout layoutMain;

   /**
    * The field name is llTool but the layout id is ll_tool, which is what bind passes to the
    * lookup.
    */
   @NonNull
   public final LinearLayout llTool;

   @NonNull
   public final RelativeLayout relativeLayout5;

   @NonNull
   public final RelativeLayout relativeLayouts;

   @NonNull
   public final TextView txtTitle;

   @NonNull
   public final TextView txtTitleDocument;

   @NonNull
   public final TextView txtTitleFavourite;

   @NonNull
   public final TextView txtTitleRecent;

   /**
    * bind only locates the ViewPager2; its adapter and page callbacks are left for the caller to
    * attach.
    */
   @NonNull
   public final ViewPager2 viewpager;

   /**
    * Stores the checked views unchanged; no validation happens here.
    */
   private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnDocument,
       @NonNull LinearLayout btnFavourite, @NonNull ImageView btnFitler,
       @NonNull LinearLayout btnRecent, @NonNull ImageView btnSearch, @NonNull ImageView btnVip,
       @NonNull ImageView imgIconDocument, @NonNull ImageView imgIconFavourite,
       @NonNull ImageView imgIconRecent, @NonNull ContentAdsLoadingBinding layoutAdsLoading,
       @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout llTool,
       @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayouts,
       @NonNull TextView txtTitle, @NonNull TextView txtTitleDocument,
       @NonNull TextView txtTitleFavourite, @NonNull TextView txtTitleRecent,
       @NonNull ViewPager2 viewpager) {
     this.rootView = rootView;
     this.btnDocument = btnDocument;
     this.btnFavourite = btnFavourite;
     this.btnFitler = btnFitler;
     this.btnRecent = btnRecent;
     this.btnSearch = btnSearch;
     this.btnVip = btnVip;
     this.imgIconDocument = imgIconDocument;
     this.imgIconFavourite = imgIconFavourite;
     this.imgIconRecent = imgIconRecent;
     this.layoutAdsLoading = layoutAdsLoading;
     this.layoutMain = layoutMain;
     this.llTool = llTool;
     this.relativeLayout5 = relativeLayout5;
     this.relativeLayouts = relativeLayouts;
     this.txtTitle = txtTitle;
     this.txtTitleDocument = txtTitleDocument;
     this.txtTitleFavourite = txtTitleFavourite;
     this.txtTitleRecent = txtTitleRecent;
     this.viewpager = viewpager;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     // Returns the FrameLayout root as received by bind, narrowing ViewBinding's View return type.
     return rootView;
   }

   @NonNull
   public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root stays detached and gets no container layout params
     // until the caller attaches it.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always false here, so inflate returns the layout's own root; adding it to
     // parent afterwards keeps bind working on that root and not on the parent.
     View root = inflater.inflate(R.layout.activity_home, parent, false);
     // parent must be non-null whenever attachToParent is true, or addView throws
     // NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityHomeBinding bind(@NonNull View rootView) {
     // Each lookup breaks out with the id of the first missing view.
     int id;
     // A successful pass returns from inside this labeled block; any break leaves id naming the
     // first lookup that returned null, for the exception below.
     missingId: {
       id = R.id.btnDocument;
       // findChildViewById looks only below rootView and returns null for an absent id; assigning
       // to LinearLayout casts the result, so a view of another class throws ClassCastException.
       LinearLayout btnDocument = ViewBindings.findChildViewById(rootView, id);
       if (btnDocument == null) {
         break missingId;
       }

       id = R.id.btnFavourite;
       LinearLayout btnFavourite = ViewBindings.findChildViewById(rootView, id);
       if (btnFavourite == null) {
         break missingId;
       }

       id = R.id.btnFitler;
       ImageView btnFitler = ViewBindings.findChildViewById(rootView, id);
       if (btnFitler == null) {
         break missingId;
       }

       id = R.id.btnRecent;
       LinearLayout btnRecent = ViewBindings.findChildViewById(rootView, id);
       if (btnRecent == null) {
         break missingId;
       }

       id = R.id.btnSearch;
       ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
       if (btnSearch == null) {
         break missingId;
       }

       id = R.id.btnVip;
       ImageView btnVip = ViewBindings.findChildViewById(rootView, id);
       if (btnVip == null) {
         break missingId;
       }

       id = R.id.imgIconDocument;
       ImageView imgIconDocument = ViewBindings.findChildViewById(rootView, id);
       if (imgIconDocument == null) {
         break missingId;
       }

       id = R.id.imgIconFavourite;
       ImageView imgIconFavourite = ViewBindings.findChildViewById(rootView, id);
       if (imgIconFavourite == null) {
         break missingId;
       }

       id = R.id.imgIconRecent;
       ImageView imgIconRecent = ViewBindings.findChildViewById(rootView, id);
       if (imgIconRecent == null) {
         break missingId;
       }

       id = R.id.layoutAdsLoading;
       View layoutAdsLoading = ViewBindings.findChildViewById(rootView, id);
       if (layoutAdsLoading == null) {
         break missingId;
       }
       // Created straight after the container is found, so an exception from
       // ContentAdsLoadingBinding.bind stops the remaining lookups.
       ContentAdsLoadingBinding binding_layoutAdsLoading = ContentAdsLoadingBinding.bind(layoutAdsLoading);

       id = R.id.layoutMain;
       ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
       if (layoutMain == null) {
         break missingId;
       }

       id = R.id.ll_tool;
       LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
       if (llTool == null) {
         break missingId;
       }

       id = R.id.relativeLayout5;
       RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
       if (relativeLayout5 == null) {
         break missingId;
       }

       id = R.id.relativeLayouts;
       RelativeLayout relativeLayouts = ViewBindings.findChildViewById(rootView, id);
       if (relativeLayouts == null) {
         break missingId;
       }

       id = R.id.txtTitle;
       TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
       if (txtTitle == null) {
         break missingId;
       }

       id = R.id.txtTitleDocument;
       TextView txtTitleDocument = ViewBindings.findChildViewById(rootView, id);
       if (txtTitleDocument == null) {
         break missingId;
       }

       id = R.id.txtTitleFavourite;
       TextView txtTitleFavourite = ViewBindings.findChildViewById(rootView, id);
       if (txtTitleFavourite == null) {
         break missingId;
       }

       id = R.id.txtTitleRecent;
       TextView txtTitleRecent = ViewBindings.findChildViewById(rootView, id);
       if (txtTitleRecent == null) {
         break missingId;
       }

       id = R.id.viewpager;
       // Last lookup; with nineteen required ids checked in order, the exception always reports
       // the earliest missing one rather than all of them.
       ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
       if (viewpager == null) {
         break missingId;
       }

       // The cast to FrameLayout runs only after every child lookup succeeds, so a wrong root type
       // throws ClassCastException rather than the missing-view exception.
       return new ActivityHomeBinding((FrameLayout) rootView, btnDocument, btnFavourite, btnFitler,
           btnRecent, btnSearch, btnVip, imgIconDocument, imgIconFavourite, imgIconRecent,
           binding_layoutAdsLoading, layoutMain, llTool, relativeLayout5, relativeLayouts, txtTitle,
           txtTitleDocument, txtTitleFavourite, txtTitleRecent, viewpager);
     }
     // For example, a missing viewpager gives "Missing required view with ID:
     // com.evvoria.scaner:id/viewpager".
     String missingId = rootView.getResources().getResourceName(id);
     // NullPointerException is unchecked, so callers of inflate and bind receive it without any
     // throws clause.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
