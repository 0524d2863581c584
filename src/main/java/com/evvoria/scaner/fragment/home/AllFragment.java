/*
 * Shows the home screen's files in a vertical list and a two-column grid, both driven from the
 * lists that HomeActivity2 holds. Whenever the activity's file or favourite LiveData changes, or
 * the activity asks for it, a ReRenderUITask re-sorts the adapter data by the saved sort field and
 * order and shows either the list or the grid according to the saved view mode. The activity can
 * also swap the shown set between all files, recent files and favourites by a numeric state.
 * Tapping a file stores its Intent and may show an interstitial ad first; the ad callbacks then
 * open the stored Intent. Scrolling hides or shows the activity's top bar after a run of scroll
 * events in one direction.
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
import com.google.android.gms.ads.AdView;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.activity.premium.BillingClientSetup;
import com.evvoria.scaner.adapter.ItemFileAdapter;
import com.evvoria.scaner.ads.AdsListener;
import com.evvoria.scaner.ads.AdsManager;
import com.evvoria.scaner.callback.OnItemFileListener2;
import com.evvoria.scaner.callback.OnLoadingAdsListener;
import com.evvoria.scaner.callback.OnSetAllListFile;
import com.evvoria.scaner.database.SharedPrefDB;
import com.evvoria.scaner.model.ItemFile2;
import com.evvoria.scaner.utils.Constants;
import com.evvoria.scaner.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Acts as HomeActivity2's listener for apply actions and file-set changes, as the item click
 * listener for both adapters, and as the ads callback target.
 */
public class AllFragment extends Fragment implements HomeActivity2.OnDialogOptionListener, OnItemFileListener2, AdsListener, HomeActivity2.OnAllFragmentListener,OnSetAllListFile {
    private RelativeLayout rlNoFileFound;
    private TextView tvState;
    private RecyclerView rvAllFiles, rvAllFilesGrid;
    private ItemFileAdapter adapterAllFiles, adapterAllFilesGrid;
    private RecyclerRefreshLayout refresh_layout;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the most recently started sort task; each trigger replaces it with a new instance,
     * because an AsyncTask can run only once.
     */
    private ReRenderUITask reRenderUITask;
    private SharedPrefDB sharedPrefDB;
 private AdView loadingAds;

    /**
     * Intent of the last tapped file, kept so the ad callbacks can open it after the ad closes or
     * fails.
     */
    private Intent mCurrentIntent;
    /**
     * The host Activity itself, cast in onAttach.
     */
    private OnLoadingAdsListener mOnLoadingAdsListener;



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement OnLoadingAdsListener,
        // so any host must implement it.
        mOnLoadingAdsListener = (OnLoadingAdsListener) context;
        // Only a HomeActivity2 host gets the file-set callback, through a method reference to
        // onSetAllFileRecent.
        if (context instanceof HomeActivity2){
            ((HomeActivity2) context).setOnSetAllListFileListener(this::onSetAllFileRecent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first: it creates the adapters and views that handleEvents registers
        // observers and listeners on, and they would still be null otherwise.
        initData(view);
        handleEvents();
        ((HomeActivity2) requireActivity()).setOnAllFragmentListener(this);
    }

    /**
     * Asks the activity to reload its files; the new data reaches this fragment through the
     * LiveData observers set up in initData.
     */
    private void refreshLayout() {
        ((HomeActivity2) requireActivity()).loadFileWhenRefresh();
    }


    /**
     * Shared by both scroll listeners, so the list and the grid agree on whether the top bar is
     * currently hidden.
     */
    private boolean isHide = false;

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData(View view) {
         sharedPrefDB = new SharedPrefDB(view.getContext());
        rlNoFileFound = view.findViewById(R.id.rlNoFileFound);
        tvState = view.findViewById(R.id.tvState);
        rvAllFiles = view.findViewById(R.id.rvAllFiles);
        rvAllFilesGrid = view.findViewById(R.id.rvAllFilesGrid);
        loadingAds = view.findViewById(R.id.loadingAds);
        refresh_layout = view.findViewById(R.id.refresh_layout);
        setAdapter();
        // The observer is tied to the view lifecycle, so it stops once the view is destroyed and
        // is not added twice when the view is recreated.
        HomeActivity2.listAllFile.observe(getViewLifecycleOwner(), new Observer<ArrayList<ItemFile2>>() {
            @Override
            public void onChanged(ArrayList<ItemFile2> itemFiles) {

                // The task's data field is set when the task is constructed, so it holds the list
                // of the adapter that exists before the setAdapter call below replaces both
                // adapters.
                reRenderUITask = new ReRenderUITask();
                reRenderUITask.execute();

                System.out.println("mmmm-observe");
                // Builds new adapters and a new LinearLayoutManager over
                // HomeActivity2.listAllFiles each time the list changes.
                setAdapter();

            }
        });

        // A change to favourites only re-sorts and re-renders; the adapters are kept.
        HomeActivity2.listFavoriteFile.observe(getViewLifecycleOwner(), new Observer<ArrayList<ItemFile2>>() {
            @Override
            public void onChanged(ArrayList<ItemFile2> itemFiles) {
                reRenderUITask = new ReRenderUITask();
                reRenderUITask.execute();
            }
        });



    }

    private void handleEvents() {
        // These data observers are attached to the adapter objects that exist at this point.
        adapterAllFiles.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rvAllFiles.scheduleLayoutAnimation();
            }
        });

        adapterAllFilesGrid.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rvAllFilesGrid.scheduleLayoutAnimation();
            }
        });

        // Counts scroll callbacks, not pixels: 30 downward callbacks in a row while the bar is
        // shown hide it, and 30 callbacks in the other branch while it is hidden show it again.
        rvAllFiles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // These counters belong to this listener alone, while isHide is shared with the grid
            // listener.
            int countUp = 0, countDown = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A dy of 0 falls into the else branch and so counts as scrolling up.
                if (dy > 0) {
                    // Scrolling down
                    if (!isHide) {
                        countDown++;
                        Log.d("addOnScrollListener", "Down pdf");
                        // Example: countDown reaches 30 on the 30th downward callback, the bar
                        // hides, isHide becomes true and the counter restarts, so further downward
                        // scrolling changes nothing until enough upward callbacks arrive.
                        if (countDown >= 30) {
                            Log.d("addOnScrollListener", "hide: ");
                            HomeActivity2.hideTopNavBar();
                            isHide = true;
                            countDown = 0;
                        }
                    }
                } else {
                    // Scrolling up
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

                Log.d("onScrolled", ":dx " + dx + "---dy:" + dy);
                // Uses the layoutManager field, which setAdapter replaces on every call.
                Log.d("onScrolled", ": " + layoutManager.findFirstCompletelyVisibleItemPosition());
            }
        });


        // Same hide and show rule as the list listener, with its own counters but the same isHide
        // flag.
        rvAllFilesGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int countUp = 0, countDown = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // Scrolling down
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
                    // Scrolling up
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


        // Pull to refresh reloads only while the first bottom tab is selected; the toast still
        // appears on any tab.
        refresh_layout.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.d("onRefresh", "bottomPositionSelected: " + HomeActivity2.bottomPositionSelected);
                Toast.makeText(requireContext(), R.string.txt_loading, Toast.LENGTH_SHORT).show();
                if (HomeActivity2.bottomPositionSelected == 0) {
                    refreshLayout();
                }
                // The spinner is stopped right away rather than when loading ends, since the
                // reload result arrives later through LiveData.
                refresh_layout.setRefreshing(false);
            }
        });
    }

    /**
     * Both adapters are built over the same HomeActivity2.listAllFiles list; the third argument is
     * false for the list layout and true for the grid.
     */
    private void setAdapter() {

            layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
            adapterAllFiles = new ItemFileAdapter(getContext(), HomeActivity2.listAllFiles, false);
            adapterAllFiles.setOnItemFileClickListener(AllFragment.this);
            rvAllFiles.setAdapter(adapterAllFiles);
            rvAllFiles.setLayoutManager(layoutManager);

            adapterAllFilesGrid = new ItemFileAdapter(getContext(), HomeActivity2.listAllFiles, true);
            adapterAllFilesGrid.setOnItemFileClickListener(AllFragment.this);
            rvAllFilesGrid.setAdapter(adapterAllFilesGrid);
            // The grid shows two columns.
            rvAllFilesGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));

    }


    @Override
    public void onShowSuccess() {

    }

    /**
     * When the ad fails to show, the loading page is removed and the file opens anyway.
     */
    @Override
    public void onShowFail() {
        mOnLoadingAdsListener.onShowLoadingPage(false);
        startActivity(mCurrentIntent);
    }

    /**
     * After the user closes the ad, the stored file Intent is opened.
     */
    @Override
    public void onAdDismissed() {
        mOnLoadingAdsListener.onShowLoadingPage(false);
        startActivity(mCurrentIntent);
    }

    /**
     * Shows the loading page while the ad is being prepared; onShowFail or onAdDismissed hides it
     * again.
     */
    @Override
    public void onWaitAds() {
        mOnLoadingAdsListener.onShowLoadingPage(true);
    }

    /**
     * The Intent is stored before showAds, because in the ad path the file is opened later from
     * the ad callbacks rather than here.
     */
    @Override
    public void onItemFileClick(Intent intent) {
        mCurrentIntent = intent;
        Log.d("showAds", "onItemFileClick: ");
        showAds(intent);
    }

    @Override
    public void onItemImageClick(int imageClicked) {

    }

    private void showAds(Intent intent) {
        Log.d("showAds", "showAds: ");
        // An interstitial is shown only to users who have not upgraded and only while the ads
        // manager allows interstitials; in every other case the file opens at once.
        if (!BillingClientSetup.isUpgraded(requireContext()) && (AdsManager.INSTANCE.getIS_SHOW_INTER_ADS())) {
            AdsManager.INSTANCE.showAds(requireActivity(), this);
            Log.d("showAds", "if: ");
        } else {
            Log.d("showAds", "else: ");
            startActivity(intent);
        }
    }

    /**
     * A size of 0 shows the empty placeholder; any other size hides it.
     */
    private void showNoFileLayout(int size) {

        if (size == 0) {
            rlNoFileFound.setVisibility(View.VISIBLE);

        } else {
            rlNoFileFound.setVisibility(View.GONE);
        }
    }


    // Sorts a copy of the list adapter's data by the saved sort option off the main thread, puts
    // it back into that data on the main thread, then refreshes both lists
    private class ReRenderUITask extends AsyncTask<Void, Void, Void> {
        /**
         * The sort runs on the copy so the list that the adapters display is not reordered from a
         * background thread; the result is written back in onPostExecute.
         */
        private final ArrayList<ItemFile2> data = adapterAllFiles.getData(), sorted = new ArrayList<>(data);

        @Override
        protected Void doInBackground(Void... arg0) {

            // If either adapter is missing the copy stays unsorted, and onPostExecute writes back
            // the same order.
            if (adapterAllFilesGrid != null && adapterAllFiles != null) {
                switch (sharedPrefDB.getSortBy()) {
                    case Constants.SORT_BY_NAME:
                        // String.compareTo is case-sensitive, so for example "Zeta.pdf" sorts
                        // before "alpha.pdf" in ascending order.
                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {
                                // The saved order is read again on every comparison; descending
                                // order just swaps the two arguments.
                                if(sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
                                    return lhs.getFileName().compareTo(rhs.getFileName());
                                }else {
                                    return rhs.getFileName().compareTo((lhs.getFileName()));
                                }
                            }
                        });
                        break;
                    // Example: files modified at times 300 and 100 come out as 100 then 300 in
                    // ascending order and as 300 then 100 in descending order.
                    case Constants.SORT_BY_DATE:
                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {

                                if(sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
                                    return Long.compare(lhs.getLastModified(), rhs.getLastModified());
                                }else {
                                    return Long.compare(rhs.getLastModified(), lhs.getLastModified());
                                }
                            }
                        });
                        break;
                    // File size is compared as a long, so large sizes cannot overflow as they
                    // could with a subtraction.
                    case Constants.SORT_BY_SIZE:
                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {
                                if(sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
                                    return Long.compare(lhs.getFileSize(), rhs.getFileSize());
                                }else {
                                    return Long.compare(rhs.getFileSize(), lhs.getFileSize());
                                }
                            }
                        });
                        break;

                    // An unknown sort option leaves the copy in its current order.
                    default:
                        break;
                }


            }

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // The list is refilled in place rather than replaced, so any adapter holding this same
            // list instance sees the new order.
            data.clear();
            data.addAll(sorted);
            // The empty placeholder follows the data the list adapter shows. A null list is treated
            // the same as an empty one.
            if (adapterAllFiles.getData() != null && adapterAllFiles.getData().size() != 0) {
                rlNoFileFound.setVisibility(View.GONE);
            } else {
                rlNoFileFound.setVisibility(View.VISIBLE);
            }

            // Both adapters are notified, because the list and grid adapters are built over the
            // same source list.
            adapterAllFiles.notifyDataSetChanged();
            adapterAllFilesGrid.notifyDataSetChanged();

            // Another view mode value leaves both RecyclerViews as they are; INVISIBLE keeps the
            // hidden one laid out instead of removing it.
            switch (sharedPrefDB.getViewAs()){
                case Constants.VIEW_AS_LIST_VIEW:
                    rvAllFiles.setVisibility(View.VISIBLE);
                    rvAllFilesGrid.setVisibility(View.INVISIBLE);
                    break;
                case Constants.VIEW_AS_GRID_VIEW:
                    rvAllFiles.setVisibility(View.INVISIBLE);
                    rvAllFilesGrid.setVisibility(View.VISIBLE);
                    break;
            }

            super.onPostExecute(unused);
        }
    }
    /**
     * State 0 copies all files, 1 builds recent files and 2 gathers favourites; any other state
     * leaves the list empty and the state text unchanged, so the placeholder appears.
     */
    public void setAllFile(int filetype, int state){
        ArrayList<ItemFile2> listFiles = new ArrayList<>();
        switch (state) {
            // A copy is used here, so later changes to the activity's list do not alter what is
            // shown until the next call.
            case 0:
                listFiles.addAll(HomeActivity2.listAllFiles);

                tvState.setText("No Pdf File");
                break;
            case 1:
                tvState.setText("No Recents File");
                ArrayList<ItemFile2> listFileRecent = new ArrayList<>();
                // Only names ending in the lowercase extensions below are kept, so for example
                // "Report.PDF" is skipped, and so is any other file type.
                for (File recentFile: Utils.INSTANCE.getAllFileRecent(this.requireContext())) {
                    String filepath = recentFile.getAbsolutePath();

                    File file = new File(filepath);
                    String fileName = file.getName();
                    // File.lastModified and File.length return 0 for a path that does not exist,
                    // so a missing recent file still appears with a date and size of 0.
                    long lastModified = file.lastModified();
                    long fileSize = file.length();

                    if (filepath.endsWith(".pdf")){
                        listFileRecent.add(new ItemFile2(R.drawable.ic_pdf, filepath, fileName, lastModified, fileSize, false, false));
                        Log.d("setAllFile","getAllFiles: ");
                    } else if (filepath.endsWith(".doc") || filepath.endsWith(".docx")) {
                        listFileRecent.add(new ItemFile2(R.drawable.ic_word, filepath, fileName, lastModified, fileSize, false, false));
                    } else if (filepath.endsWith(".xlsx") || filepath.endsWith(".xls")) {
                        listFileRecent.add(new ItemFile2(R.drawable.ic_excel, filepath, fileName, lastModified, fileSize, false, false));
                    } else if (filepath.endsWith(".pptx") || filepath.endsWith(".ppt")) {
                        listFileRecent.add(new ItemFile2(R.drawable.ic_powerpoint, filepath, fileName, lastModified, fileSize, false, false));
                    }

                }

                listFiles.addAll(listFileRecent);


                break;
            case 2:
                tvState.setText("No Favorites File");
                if (getContext() instanceof HomeActivity2){
                    // Favourites come from the activity's filterListByType with -1; the new
                    // ArrayList means later changes in the activity do not reach this copy.
                    ArrayList<ItemFile2> favoriteTemps = new ArrayList<>((((HomeActivity2) getContext()).filterListByType(-1)));
                    Log.d("favoriteTemps",": "+favoriteTemps.size());
                    // listFiles is still empty at this point, so the contains check is false and
                    // every favourite is added.
                    if (!listFiles.contains(favoriteTemps)){
                        listFiles.addAll(favoriteTemps);
                    }
                    Log.d("setAllFile", "listFileFavorite:" + HomeActivity2.listFileFavorite.size());
                }
                break;
        }
        // Both adapters receive the same new list instance.
        adapterAllFiles.setData(listFiles);
        adapterAllFilesGrid.setData(listFiles);
        // Unlike onSetAllFileRecent, this path also updates the empty placeholder.
        showNoFileLayout(listFiles.size());
    }

    /**
     * Registered with the activity in onAttach; it changes only the adapters' data and leaves the
     * placeholder and the state text as they were.
     */
    @Override
    public void onSetAllFileRecent(int filetype, int state) {
        if (state == 0) {
            // Passes the activity's list itself rather than a copy, so a later sort that writes
            // into adapter data writes into this shared list.
            adapterAllFiles.setData(HomeActivity2.listAllFiles);
            adapterAllFilesGrid.setData(HomeActivity2.listAllFiles);
        }else if (state == 1) {
            // Built the same way as the recent list in setAllFile: the same extension filter and
            // icon choice, with size and date read from disk.
            ArrayList<ItemFile2> listFileRecent = new ArrayList<>();
            for (File recentFile: Utils.INSTANCE.getAllFileRecent(this.requireContext())) {
                String filepath = recentFile.getAbsolutePath();

                File file = new File(filepath);
                String fileName = file.getName();
                long lastModified = file.lastModified();
                long fileSize = file.length();

                if (filepath.endsWith(".pdf")){
                    listFileRecent.add(new ItemFile2(R.drawable.ic_pdf, filepath, fileName, lastModified, fileSize, false, false));
                    Log.d("onSetAllFileRecent","getAllFiles: ");
                } else if (filepath.endsWith(".doc") || filepath.endsWith(".docx")) {
                    listFileRecent.add(new ItemFile2(R.drawable.ic_word, filepath, fileName, lastModified, fileSize, false, false));
                } else if (filepath.endsWith(".xlsx") || filepath.endsWith(".xls")) {
                    listFileRecent.add(new ItemFile2(R.drawable.ic_excel, filepath, fileName, lastModified, fileSize, false, false));
                } else if (filepath.endsWith(".pptx") || filepath.endsWith(".ppt")) {
                    listFileRecent.add(new ItemFile2(R.drawable.ic_powerpoint, filepath, fileName, lastModified, fileSize, false, false));
                }

            }
            adapterAllFiles.setData(listFileRecent);
            adapterAllFilesGrid.setData(listFileRecent);




        }else if (state == 2) {
            // Each favourite is rebuilt from its path, so the size and date are read from disk
            // again, and both boolean flags are reset to false.
            ArrayList<ItemFile2> listFileFavorite = HomeActivity2.listFileFavorite;
            ArrayList<ItemFile2> listFavoriteFiles = new ArrayList<>();

            Log.d("onSetAllFileRecent","setPdfFile: "+listFileFavorite.size());
            for (ItemFile2 itemFile : listFileFavorite) {
                String filepath = itemFile.getFilePath();
                File file = new File(filepath);
                String fileName = file.getName();
                long lastModified = file.lastModified();
                long fileSize = file.length();



                if (filepath.endsWith(".pdf")){
                    listFavoriteFiles.add(new ItemFile2(R.drawable.ic_pdf, filepath, fileName, lastModified, fileSize, false, false));
                    Log.d("onSetAllFileRecent","getAllFiles: ");
                } else if (filepath.endsWith(".doc") || filepath.endsWith(".docx")) {
                    listFavoriteFiles.add(new ItemFile2(R.drawable.ic_word, filepath, fileName, lastModified, fileSize, false, false));
                } else if (filepath.endsWith(".xlsx") || filepath.endsWith(".xls")) {
                    listFavoriteFiles.add(new ItemFile2(R.drawable.ic_excel, filepath, fileName, lastModified, fileSize, false, false));
                } else if (filepath.endsWith(".pptx") || filepath.endsWith(".ppt")) {
                    listFavoriteFiles.add(new ItemFile2(R.drawable.ic_powerpoint, filepath, fileName, lastModified, fileSize, false, false));
                }

            }
            adapterAllFiles.setData(listFavoriteFiles);
            adapterAllFilesGrid.setData(listFavoriteFiles);
        }
    }

    /**
     * Re-sorts and re-renders the current adapter data with the saved sort and view options.
     */
    @Override
    public void OnAllFragmentApplyListener() {
        reRenderUITask = new ReRenderUITask();
        reRenderUITask.execute();
    }
    @Override
    public void OnButtonApplyListener() {

    }
}
