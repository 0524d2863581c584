/*
 * Binds the activity_home2 layout, whose root view is the drawer itself, into a holder with the
 * drawer, the ads loading block and the NavigationView. inflate loads the layout and passes it to
 * bind, which takes the drawer from the root and looks up only the two children. bind throws
 * NullPointerException on the first child that is missing.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.evvoria.scaner.R;

public final class ActivityHome2Binding implements ViewBinding {
   @NonNull
   private final DrawerLayout rootView;

   /**
    * The same object as rootView, exposed under its own name alongside getRoot.
    */
   @NonNull
   public final DrawerLayout drawerMenu;

   /**
    * Nested binding wrapping the child under R.id.loadingAds, an id that differs from the
    * layoutAdsLoading used by the other layouts.
    */
   @NonNull
   public final ContentAdsLoadingBinding loadingAds;

   @NonNull
   public final NavigationView navigationView;

   private ActivityHome2Binding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerMenu,
       @NonNull ContentAdsLoadingBinding loadingAds, @NonNull NavigationView navigationView) {
     this.rootView = rootView;
     this.drawerMenu = drawerMenu;
     this.loadingAds = loadingAds;
     this.navigationView = navigationView;
   }

   @Override
   @NonNull
   public DrawerLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_home2, parent, false);
     // attachToParent true with a null parent throws NullPointerException at addView.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityHome2Binding bind(@NonNull View rootView) {
     // The root view is itself the drawer; each lookup breaks out with the id of the first missing view.
     DrawerLayout drawerMenu = (DrawerLayout) rootView;

     int id;
     missingId: {
       id = R.id.loadingAds;
       View loadingAds = ViewBindings.findChildViewById(rootView, id);
       if (loadingAds == null) {
         break missingId;
       }
       ContentAdsLoadingBinding binding_loadingAds = ContentAdsLoadingBinding.bind(loadingAds);

       id = R.id.navigationView;
       NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
       if (navigationView == null) {
         break missingId;
       }

       return new ActivityHome2Binding((DrawerLayout) rootView, drawerMenu, binding_loadingAds,
           navigationView);
     }
     String missingId = rootView.getResources().getResourceName(id);
     // The message names loadingAds if it is missing, and navigationView only when loadingAds was
     // found but navigationView was not.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
