/*
 * Shows slide files (.ppt and .pptx) in two views, a vertical list and a two-column grid, with an
 * empty-state panel when there is nothing to show. Data comes from static lists and callbacks on
 * HomeActivity2. setSlideFile and onSetAllFileRecent load a filtered list into both adapters.
 * Changes to the activity's live file lists, or the apply callback, start ReRenderUITask, which
 * reorders the list adapter's data by the saved sort key and order and then picks which view is
 * visible. Item clicks go through showAds, which either opens the intent at once or waits for the
 * interstitial ad callbacks to open it.
 */
package com.evvoria.scaner.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.activity.premium.BillingClientSetup;
import com.evvoria.scaner.adapter.ItemFileAdapter;
import com.evvoria.scaner.ads.AdsListener;
import com.evvoria.scaner.ads.AdsManager;
import com.evvoria.scaner.callback.OnItemFileListener2;
import com.evvoria.scaner.callback.OnLoadingAdsListener;
import com.evvoria.scaner.callback.OnSetAllListFile;
import com.evvoria.scaner.database.ItemFileDatabase;
import com.evvoria.scaner.database.SharedPrefDB;
import com.evvoria.scaner.model.ItemFile2;
import com.evvoria.scaner.utils.Constants;
import com.evvoria.scaner.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SlideFragment extends Fragment implements HomeActivity2.OnDialogOptionListener, OnItemFileListener2, AdsListener, HomeActivity2.OnSlideFragmentListener, OnSetAllListFile {
    private RecyclerView rvSlideFiles, rvSlideFilesGrid;
    private ItemFileAdapter adapterSlideFiles, adapterSlideFilesGrid;
    private SharedPrefDB sharedPrefDB;
    private RelativeLayout rlNoFileFound;
    private ItemFileDatabase itemFileDatabase;
    /**
     * Shared by both scroll listeners, so the top bar can be hidden from the list and shown again
     * from the grid without the two disagreeing.
     */
    private boolean isHide = false;
    private RecyclerRefreshLayout refresh_layout;
    /**
     * Holds only the most recently started task; earlier tasks keep running and are not cancelled.
     */
    private ReRenderUITask reRenderUITask;
    /**
     * Intent waiting to be opened when the ad flow ends; onShowFail and onAdDismissed read it
     * rather than any argument.
     */
    private Intent mCurrentIntent;
    private OnLoadingAdsListener mOnLoadingAdsListener;
    private TextView tvNoFileFound;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host activity must implement OnLoadingAdsListener, because this cast throws
        // ClassCastException otherwise.
        mOnLoadingAdsListener = (OnLoadingAdsListener) context;

        if (context instanceof HomeActivity2) {
            ((HomeActivity2) context).setOnSetAllListFileListener(this::onSetAllFileRecent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initData finds the views and creates the adapters through setAdapter, and
        // handleEvents then registers observers and listeners on them, so running handleEvents
        // first would dereference null fields.
        initView();
        initData(view);
        handleEvents();

        ((HomeActivity2) requireActivity()).setOnSlideFragmentListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * filter selects 0 all files, 1 recents, 2 favorites; any other value leaves the list
     * empty. fileType only matters for recents, where only 4 yields entries.
     */
    public void setSlideFile(int fileType, int filter) {
        // A fresh list on each call, and both adapters receive this same instance.
        ArrayList<ItemFile2> list = new ArrayList<>();

        // 0: all files, 1: recent files, 2: favorites
        switch (filter) {
            case 0:
                list.addAll(HomeActivity2.listSlideFiles);
                tvNoFileFound.setText("No Pdf File");
                break;
            case 1:
                tvNoFileFound.setText("No Recents File");

                ArrayList<ItemFile2> arrSlide = new ArrayList<>();
                // Each recent file is rebuilt from its absolute path to read its name,
                // modification time and length. The extension test is case-sensitive, so a name
                // ending in .PPTX is skipped.
                for (File file : Utils.INSTANCE.getAllFileRecent(requireContext())) {
                    String path = file.getAbsolutePath();
                    File f = new File(path);
                    String fileName = f.getName();
                    long lastModified = f.lastModified();
                    long fileSize = f.length();

                    if (path.endsWith(".pptx") || path.endsWith(".ppt")) {
                        if (fileType == 4) {
                            arrSlide.add(new ItemFile2(R.drawable.ic_powerpoint, path, fileName, lastModified, fileSize, false, false));
                        }
                    }

                }
                list.addAll(arrSlide);
                break;

            case 2:
                tvNoFileFound.setText("No Favorites File");

                if (getContext() instanceof HomeActivity2) {
                    // Copied, so later changes to the activity's favorites list do not reach the
                    // adapters directly. When the fragment is detached, getContext returns null
                    // and the list stays empty.
                    list.addAll(new ArrayList<>(((HomeActivity2) getContext()).filterListByType(3)));
                }
                break;
        }

        adapterSlideFiles.setData(list);
        adapterSlideFilesGrid.setData(list);

        // Example: filter 2 with no favorites gives size 0, so the panel shows the "No Favorites
        // File" text set above.
        showNoFileLayout(list.size());
    }

    private void showNoFileLayout(int size) {
        if (size == 0) {
            rlNoFileFound.setVisibility(View.VISIBLE);
        } else {
            rlNoFileFound.setVisibility(View.GONE);
        }
    }

    private void initData(View v) {
        sharedPrefDB = new SharedPrefDB(v.getContext());

        rlNoFileFound = v.findViewById(R.id.rlNoFileFound);
        rvSlideFiles = v.findViewById(R.id.rvSlideFiles);
        rvSlideFilesGrid = v.findViewById(R.id.rvSlideFilesGrid);
        tvNoFileFound = v.findViewById(R.id.tvNoFileFound);
        refresh_layout = v.findViewById(R.id.refresh_layout);

        // The view is the lifecycle owner, so these observers fire only while this view exists.
        HomeActivity2.listAllFile.observe(getViewLifecycleOwner(), new Observer<ArrayList<ItemFile2>>() {
            @Override
            public void onChanged(ArrayList<ItemFile2> itemFiles) {
                // Each change starts a new sort. LiveData also delivers an already-set value when
                // the view becomes active, so a sort runs once the view starts.
                reRenderUITask = new ReRenderUITask();
                reRenderUITask.execute();
            }
        });

        HomeActivity2.listFavoriteFile.observe(getViewLifecycleOwner(), new Observer<ArrayList<ItemFile2>>() {
            @Override
            public void onChanged(ArrayList<ItemFile2> itemFiles) {
                reRenderUITask = new ReRenderUITask();
                reRenderUITask.execute();
            }
        });

        // Runs last in initData because it uses the RecyclerViews found above.
        setAdapter();
    }

    private void initView() {

    }

    private void refreshLayout() {
        ((HomeActivity2) requireActivity()).loadFileWhenRefresh();
    }

    private void handleEvents() {
        // A full data-set change replays the list's layout animation; the notifyDataSetChanged
        // calls in ReRenderUITask trigger this.
        adapterSlideFiles.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rvSlideFiles.scheduleLayoutAnimation();
            }
        });

        adapterSlideFilesGrid.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rvSlideFilesGrid.scheduleLayoutAnimation();
            }
        });

        // Counts onScrolled calls, not pixels. Thirty calls with positive dy while the bar is
        // shown hide it, and thirty calls with dy of zero or less while it is hidden show it
        // again. Partial counts survive direction changes: twenty downward calls, some upward
        // ones, then ten more downward calls still reach thirty and hide the bar.
        rvSlideFiles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int countUp = 0;
            int countDown = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) {

                    if (!isHide) {
                        countDown++;
                        Log.d("addOnScrollListener", "Down pdf");
                        if (countDown >= 30) {
                            Log.d("addOnScrollListener", "hide: ");
                            HomeActivity2.hideTopNavBar();
                            isHide = true;
                            countDown = 0;
                        }
                    }

                } else {

                    if (isHide) {
                        countUp++;
                        Log.d("addOnScrollListener", "up  pdf");
                        if (countUp >= 30) {
                            Log.d("addOnScrollListener", "show: ");
                            isHide = false;
                            HomeActivity2.showTopNavBar();
                            countUp = 0;
                        }
                    }


                }
            }
        });

        // Same rule as the list listener. It keeps its own counters but uses the shared isHide
        // flag.
        rvSlideFilesGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int countUp = 0;
            int countDown = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) {

                    if (!isHide) {
                        countDown++;
                        Log.d("addOnScrollListener", "Down pdf");
                        if (countDown >= 30) {
                            Log.d("addOnScrollListener", "hide: ");
                            HomeActivity2.hideTopNavBar();
                            isHide = true;
                            countDown = 0;
                        }
                    }

                } else {

                    if (isHide) {
                        countUp++;
                        Log.d("addOnScrollListener", "up  pdf");
                        if (countUp >= 30) {
                            Log.d("addOnScrollListener", "show: ");
                            isHide = false;
                            HomeActivity2.showTopNavBar();
                            countUp = 0;
                        }
                    }


                }
            }
        });

        refresh_layout.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Toast.makeText(requireContext(), R.string.txt_loading, Toast.LENGTH_SHORT).show();
                // A pull reloads only when the first bottom tab is selected; the toast shows in
                // every case.
                if (HomeActivity2.bottomPositionSelected == 0) {
                    refreshLayout();
                }
                // Stopped at once, without waiting for any reload started above.
                refresh_layout.setRefreshing(false);
            }
        });
    }


    /**
     * Both adapters start on the shared static slide list; the third argument is false for the
     * list and true for the grid.
     */
    private void setAdapter() {
        adapterSlideFiles = new ItemFileAdapter(getContext(), HomeActivity2.listSlideFiles, false);
        adapterSlideFiles.setOnItemFileClickListener(this);
        rvSlideFiles.setAdapter(adapterSlideFiles);
        rvSlideFiles.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));


        adapterSlideFilesGrid = new ItemFileAdapter(getContext(), HomeActivity2.listSlideFiles, true);
        adapterSlideFilesGrid.setOnItemFileClickListener(this);
        rvSlideFilesGrid.setAdapter(adapterSlideFilesGrid);
        rvSlideFilesGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void sortListFiles() {
        HomeActivity2.listSlideFiles.addAll(HomeActivity2.listSlideFiles);

        // Sorts the static list in place. An order value matching neither constant, or a sort key
        // matching none of the three cases, leaves its order unchanged.
        if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
            switch (sharedPrefDB.getSortBy()) {

                case Constants.SORT_BY_NAME:
                    Collections.sort(HomeActivity2.listSlideFiles, (itemFile, t1) -> {
                        return itemFile.getFileName().compareTo(t1.getFileName());
                    });
                    break;

                case Constants.SORT_BY_DATE:
                    Collections.sort(
                            HomeActivity2.listSlideFiles,
                            (itemFile, t1) -> Long.compare(itemFile.getLastModified(), t1.getLastModified())
                    );
                    break;

                case Constants.SORT_BY_SIZE:
                    Collections.sort(
                            HomeActivity2.listSlideFiles,
                            (itemFile, t1) -> Long.compare(itemFile.getFileSize(), t1.getFileSize())
                    );
                    break;
            }

        } else if (sharedPrefDB.getOrder() == Constants.SORT_BY_DESCENDING) {
            switch (sharedPrefDB.getSortBy()) {
                case Constants.SORT_BY_NAME:
                    Collections.sort(HomeActivity2.listSlideFiles, (itemFile, t1) -> {
                        return t1.getFileName().compareTo(itemFile.getFileName());
                    });
                    break;

                case Constants.SORT_BY_DATE:
                    Collections.sort(HomeActivity2.listSlideFiles,
                            (itemFile, t1) -> {
                                return Long.compare(t1.getLastModified(), itemFile.getLastModified());
                            }
                    );
                    break;

                case Constants.SORT_BY_SIZE:
                    Collections.sort(HomeActivity2.listSlideFiles,
                            (itemFile, t1) -> {
                                return Long.compare(t1.getFileSize(), itemFile.getFileSize());
                            });
                    break;
            }
        }

        System.out.println("mmmm---listSlideFiles---" + HomeActivity2.listSlideFiles.size());

    }


    @Override
    public void OnButtonApplyListener() {

    }

    @Override
    public void onItemImageClick(int pos) {

    }

    private void showAds(Intent intent) {
        // Stored before the ad starts because the ad callbacks open mCurrentIntent, not the intent
        // passed here.
        mCurrentIntent = intent;

        // Upgraded users, or a cleared interstitial flag, get the intent opened at once. Otherwise
        // the loading page stays up until onShowFail or onAdDismissed opens the intent.
        if (!BillingClientSetup.isUpgraded(requireContext()) && AdsManager.INSTANCE.getIS_SHOW_INTER_ADS()) {
            mOnLoadingAdsListener.onShowLoadingPage(true);
            AdsManager.INSTANCE.showAds(requireActivity(), this);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void OnSlideFragmentApplyListener() {
        // Called by HomeActivity2 through the listener set in onViewCreated; it re-sorts the
        // current data with the saved settings.
        reRenderUITask = new ReRenderUITask();
        reRenderUITask.execute();
    }

    /**
     * Nothing happens here; the loading page and the pending intent wait for onAdDismissed.
     */
    @Override
    public void onShowSuccess() {

    }

    @Override
    public void onShowFail() {
        // The ad could not be shown, so the loading page is hidden and the pending intent opens
        // anyway.
        mOnLoadingAdsListener.onShowLoadingPage(false);
        startActivity(mCurrentIntent);
    }

    @Override
    public void onAdDismissed() {
        mOnLoadingAdsListener.onShowLoadingPage(false);
        startActivity(mCurrentIntent);
    }

    @Override
    public void onWaitAds() {
        // Keeps the loading page up while the ad is still being prepared.
        mOnLoadingAdsListener.onShowLoadingPage(true);
    }


    @Override
    public void onItemFileClick(Intent intent) {
        mCurrentIntent = intent;
        Log.d("showAds", "onItemFileClick: ");

        showAds(intent);
    }

    /**
     * The list and the grid adapter both get the new data. Filter 1 adds
     * entries only when fileType is 3, and other filters change nothing.
     */
    @Override
    public void onSetAllFileRecent(int fileType, int filter) {
        // Filter 0 hands the static list itself to both adapters, not a copy as setSlideFile does.
        // No branch here updates the empty panel or its text.
        if (filter == 0) {
            adapterSlideFiles.setData(HomeActivity2.listSlideFiles);
            adapterSlideFilesGrid.setData(HomeActivity2.listSlideFiles);
        } else if (filter == 1) {
            ArrayList<ItemFile2> arrSlide = new ArrayList<>();
            // Same per-file rebuild and case-sensitive extension test as the recents branch of
            // setSlideFile.
            for (File file : Utils.INSTANCE.getAllFileRecent(requireContext())) {
                String path = file.getAbsolutePath();
                File f = new File(path);
                String fileName = f.getName();
                long lastModified = f.lastModified();
                long fileSize = f.length();

                if (path.endsWith(".pptx") || path.endsWith(".ppt")) {
                    if (fileType == 3) {
                        arrSlide.add(new ItemFile2(R.drawable.ic_powerpoint, path, fileName, lastModified, fileSize, false, false));
                    }
                }

            }
            adapterSlideFiles.setData(arrSlide);
            adapterSlideFilesGrid.setData(arrSlide);
        }
    }


    /**
     * Sorts a copy of the list adapter's data off the main thread, then puts it back into that
     * data and refreshes both adapters on the main thread. Unlike sortListFiles, any order value
     * other than 1 sorts descending.
     */
    private class ReRenderUITask extends AsyncTask<Void, Void, Void> {
        /**
         * Both lists are captured when the task is built on the main thread. data is the list the
         * adapter returns and sorted is a separate copy, so the background sort never reorders
         * what the views are drawing.
         */
        private final ArrayList<ItemFile2> data = adapterSlideFiles.getData(), sorted = new ArrayList<>(data);

        @Override
        protected Void doInBackground(Void... voids) {
            Log.d("doInBackground", sharedPrefDB.getSortBy() + "    " + sharedPrefDB.getOrder());

            // If the sort key matches none of the three cases, sorted keeps the copied order, and
            // onPostExecute writes the same order back.
            if (adapterSlideFiles != null && adapterSlideFilesGrid != null) {
                switch (sharedPrefDB.getSortBy()) {
                    case Constants.SORT_BY_NAME:
                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {
                                // The order is read from preferences on every comparison. Example:
                                // an ascending name sort of b.ppt and a.pptx gives a.pptx then
                                // b.ppt.
                                if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
                                    return lhs.getFileName().compareTo(rhs.getFileName());
                                } else {
                                    return rhs.getFileName().compareTo(lhs.getFileName());
                                }
                            }
                        });
                        break;

                    case Constants.SORT_BY_DATE:
                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {
                                if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
                                    return Long.compare(lhs.getLastModified(), rhs.getLastModified());
                                } else {
                                    return Long.compare(rhs.getLastModified(), lhs.getLastModified());
                                }
                            }
                        });
                        break;

                    case Constants.SORT_BY_SIZE:
                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {
                                if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
                                    return Long.compare(lhs.getFileSize(), rhs.getFileSize());
                                } else {
                                    return Long.compare(rhs.getFileSize(), lhs.getFileSize());
                                }
                            }
                        });
                        break;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Refills data in place on the main thread, so any adapter holding this list object
            // sees the new order without a setData call.
            data.clear();
            data.addAll(sorted);
            // Empty state follows the data the adapters are currently showing.
            if (adapterSlideFiles.getData() == null || adapterSlideFiles.getData().size() == 0) {
                rlNoFileFound.setVisibility(View.VISIBLE);
            } else {
                rlNoFileFound.setVisibility(View.GONE);
            }

            // Both adapters are notified, which also fires the layout animations registered in
            // handleEvents.
            adapterSlideFiles.notifyDataSetChanged();
            adapterSlideFilesGrid.notifyDataSetChanged();

            // A view-as value matching neither case leaves both views as they were. INVISIBLE,
            // unlike GONE, keeps the hidden view's layout space.
            switch (sharedPrefDB.getViewAs()) {
                case Constants.VIEW_AS_LIST_VIEW:

                    rvSlideFiles.setVisibility(View.VISIBLE);
                    rvSlideFilesGrid.setVisibility(View.INVISIBLE);
                    break;

                case Constants.VIEW_AS_GRID_VIEW:
                    rvSlideFiles.setVisibility(View.INVISIBLE);
                    rvSlideFilesGrid.setVisibility(View.VISIBLE);
                    break;
            }


            super.onPostExecute(aVoid);
        }
    }

}
