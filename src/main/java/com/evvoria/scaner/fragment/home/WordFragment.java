/*
 * Shows .doc and .docx files in two views, a linear list and a two-column grid, both fed from
 * HomeActivity2's static lists and LiveData. onViewCreated finds the views, registers the LiveData
 * observers and builds the adapters, and only then wires the scroll, refresh and adapter-data
 * listeners. A list change, or an apply from the activity, starts a ReRenderUITask that sorts a
 * copy of the list adapter's data off the main thread and writes it back on the main thread.
 * setWordFile and onSetAllFileRecent swap both adapters' data for the tab index the activity
 * passes. An item click may show an interstitial ad first, and the target intent is kept in a
 * field until the ad callbacks start it.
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

/**
 * Besides its own callbacks, the fragment is the AdsListener passed to AdsManager.showAds and the
 * item-click listener of both adapters.
 */
public class WordFragment extends Fragment implements HomeActivity2.OnDialogOptionListener, OnItemFileListener2, AdsListener, HomeActivity2.OnWordFragmentListener, OnSetAllListFile {

    /**
     * List-layout adapter whose data list ReRenderUITask sorts and refills, so it must exist
     * before any task is constructed.
     */
    private ItemFileAdapter adapterWordFiles;
    private RecyclerView rvWordFiles;
    private RecyclerView rvWordFilesGrid;
    private RecyclerRefreshLayout refresh_layout;
    private ItemFileAdapter adapterWordFilesGrid;
    /**
     * Holds only the most recently started task; starting a new one drops the reference but does
     * not cancel an earlier task that is still running.
     */
    private ReRenderUITask reRenderUITask;
    private RelativeLayout rlNoFileFound;
    private TextView tvNoFileFound;
    private OnLoadingAdsListener mOnLoadingAdsListener;
    private SharedPrefDB sharedPrefDB;
    /**
     * Intent of the last clicked file, kept so onAdDismissed or onShowFail can start it after the
     * ad closes.
     */
    private Intent mCurrentIntent;
    private ItemFileDatabase itemFileDatabase;
    /**
     * Shared by both scroll listeners, so a bar hidden while scrolling the list can be shown again
     * by scrolling the grid; each listener keeps its own counters.
     */
    private boolean isHide = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement OnLoadingAdsListener, because this unchecked cast throws
        // ClassCastException otherwise.
        mOnLoadingAdsListener = (OnLoadingAdsListener) context;
        // Only a HomeActivity2 host gets the recent/favorite callback registered, while any host
        // still has to provide the ads interface above.
        if (context instanceof HomeActivity2) {
            ((HomeActivity2) context).setOnSetAllListFileListener(this::onSetAllFileRecent);
        }
    }

    /**
     * Rebuilds the list for tab index current: 0 copies HomeActivity2.listWordFiles, 1 scans
     * recent files and 2 takes the activity's type-1 filtered list. Any other value leaves the
     * list empty, so the no-file layout shows. The method needs initData to have run, because it
     * uses tvNoFileFound and both adapters.
     */
    public void setWordFile(int positionSelected, int current) {
        ArrayList<ItemFile2> listWordAll = new ArrayList<>();
        switch (current) {
            case 0:
                //tab All
                listWordAll.addAll(HomeActivity2.listWordFiles);
                tvNoFileFound.setText("No Pdf File");
                break;
            case 1:
                //tab Recent
                tvNoFileFound.setText("No Recents File");
                ArrayList<ItemFile2> listWordRecent = new ArrayList<>();
                // getAllFileRecent supplies the recent files, and each kept file becomes an
                // ItemFile2 with the Word icon and both boolean flags false.
                for (File recentFile : Utils.INSTANCE.getAllFileRecent(requireContext())) {
                    String filePath = recentFile.getAbsolutePath();
                    File file = new File(filePath);
                    String fileName = file.getName();
                    long lastModified = file.lastModified();
                    long fileSize = file.length();
                    // endsWith is case-sensitive, so report.docx is kept but REPORT.DOCX is
                    // skipped; in this method a match is added only when positionSelected is 2.
                    if (filePath.endsWith(".doc") || filePath.endsWith(".docx")) {
                        switch (positionSelected) {
                            case 2:
                                //Word
                                listWordRecent.add(new ItemFile2(R.drawable.ic_word, filePath, fileName, lastModified, fileSize, false, false));
                                break;
                        }
                    }

                }
                listWordAll.addAll(listWordRecent);
                break;
            case 2:
                //tab Favorite
                tvNoFileFound.setText("No Favorites File");
                if (getContext() instanceof HomeActivity2) {
                    listWordAll.addAll(new ArrayList(((HomeActivity2) getContext()).filterListByType(1)));
                }
                break;
        }

        // Both adapters receive the same list instance, so the list and grid views always show the
        // same items for a tab.
        adapterWordFiles.setData(listWordAll);
        adapterWordFilesGrid.setData(listWordAll);
        showNoFileLayout(listWordAll.size());
    }

    /**
     * Shows the empty-state layout only for size 0; any positive size hides it.
     */
    private void showNoFileLayout(int size) {
        if (size == 0) {
            rlNoFileFound.setVisibility(View.VISIBLE);
        } else
            rlNoFileFound.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the FragmentManager adds the returned
        // view itself.
        return inflater.inflate(R.layout.fragment_word, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData finds the views and creates the adapters that handleEvents
        // attaches listeners to, so swapping the calls would throw NullPointerException.
        // Registering with the activity comes last, so its apply callback arrives only once the
        // adapters exist.
        initView();
        initData(view);
        handleEvents();
        ((HomeActivity2) requireActivity()).setOnWordFragmentListener(this);
    }

    private void initView() {
    }

    /**
     * Delegates the reload to the host; requireActivity throws if the fragment is detached, and
     * the cast assumes the host is HomeActivity2.
     */
    private void refreshLayout() {
        ((HomeActivity2) requireActivity()).loadFileWhenRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData(View view) {
        // SharedPrefDB supplies the sort field, sort order and view mode that ReRenderUITask
        // reads.
        sharedPrefDB = new SharedPrefDB(view.getContext());

        rlNoFileFound = view.findViewById(R.id.rlNoFileFound);
        rvWordFiles = view.findViewById(R.id.rvWordFiles);
        rvWordFilesGrid = view.findViewById(R.id.rvWordFilesGrid);
        tvNoFileFound = view.findViewById(R.id.tvNoFileFound);

        refresh_layout = view.findViewById(R.id.refresh_layout);

        // The owner is this fragment's view, so delivery ends when the view is destroyed. Each
        // change starts a new ReRenderUITask that re-sorts and re-renders.
        HomeActivity2.listAllFile.observe(getViewLifecycleOwner(), new Observer<ArrayList<ItemFile2>>() {
            @Override
            public void onChanged(ArrayList<ItemFile2> itemFiles) {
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

        // Runs after the findViewById calls above, because setAdapter sets adapters and layout
        // managers on both RecyclerViews.
        setAdapter();
    }

    private void handleEvents() {
        // Every notifyDataSetChanged, such as the ones in ReRenderUITask.onPostExecute, replays
        // the RecyclerView's layout animation.
        adapterWordFiles.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rvWordFiles.scheduleLayoutAnimation();
            }
        });
        adapterWordFilesGrid.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rvWordFilesGrid.scheduleLayoutAnimation();
            }
        });
        // Counts onScrolled callbacks, not pixels. Thirty downward callbacks while the bar is
        // shown hide it, and thirty callbacks with dy of 0 or less while it is hidden show it
        // again. A counter resets only on reaching 30, so partial counts carry over across changes
        // of direction.
        rvWordFiles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int countUp = 0;
            int countDown = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A dy of 0 falls into the else branch and counts as upward scrolling.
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

        // Uses the same 30-callback thresholds as the list listener, with separate counters but
        // the shared isHide flag.
        rvWordFilesGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                // A reload is requested only when the activity's bottom position is 0; otherwise a
                // pull shows only the toast.
                if (HomeActivity2.bottomPositionSelected == 0) {

                    refreshLayout();

                }
                // Runs right after the reload is started, so the spinner stops without waiting for
                // the load to finish, and also when no reload was requested.
                refresh_layout.setRefreshing(false);

            }
        });
    }

    private void setAdapter() {
        // Both adapters start on the same HomeActivity2.listWordFiles list and differ only in the
        // boolean flag, false for the linear list and true for the two-column grid.
        adapterWordFiles = new ItemFileAdapter(getContext(), HomeActivity2.listWordFiles, false);
        adapterWordFiles.setOnItemFileClickListener(this);
        rvWordFiles.setAdapter(adapterWordFiles);
        rvWordFiles.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        adapterWordFilesGrid = new ItemFileAdapter(getContext(), HomeActivity2.listWordFiles, true);
        adapterWordFilesGrid.setOnItemFileClickListener(this);
        rvWordFilesGrid.setAdapter(adapterWordFilesGrid);
        rvWordFilesGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    /**
     * Sorts HomeActivity2.listWordFiles in place by the saved field and order. The descending
     * cases swap the lambda parameter names: for sizes 10 and 20, o2 is the 10 item and o1 the 20
     * item, so Long.compare(20, 10) = 1 and 20 comes first. An order matching neither constant, or
     * an unknown sort field, sorts nothing.
     */
    private void sortListFiles() {
        HomeActivity2.listWordFiles.addAll(HomeActivity2.listWordFiles);
        if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
            switch (sharedPrefDB.getSortBy()) {
                case Constants.SORT_BY_NAME:
                    Collections.sort(HomeActivity2.listWordFiles, (o1, o2) -> o1.getFileName().compareTo(o2.getFileName()));
                    break;
                case Constants.SORT_BY_DATE:
                    Collections.sort(HomeActivity2.listWordFiles, (o1, o2) -> Long.compare(o1.getLastModified(), o2.getLastModified()));
                    break;
                case Constants.SORT_BY_SIZE:
                    Collections.sort(HomeActivity2.listWordFiles, (o1, o2) -> Long.compare(o1.getFileSize(), o2.getFileSize()));
                    break;
            }
        } else if (sharedPrefDB.getOrder() == Constants.SORT_BY_DESCENDING) {
            switch (sharedPrefDB.getSortBy()) {
                case Constants.SORT_BY_NAME:
                    Collections.sort(HomeActivity2.listWordFiles, (o2, o1) -> o1.getFileName().compareTo(o2.getFileName()));
                    break;
                case Constants.SORT_BY_DATE:
                    Collections.sort(HomeActivity2.listWordFiles, (o2, o1) -> Long.compare(o1.getLastModified(), o2.getLastModified()));
                    break;
                case Constants.SORT_BY_SIZE:
                    Collections.sort(HomeActivity2.listWordFiles, (o2, o1) -> Long.compare(o1.getFileSize(), o2.getFileSize()));
                    break;
            }

        }
        System.out.println("mmmm---listWordFiles---" + HomeActivity2.listWordFiles.size());
    }


    /**
     * Sorts adapterWordFiles' data by sortBy: 1 name, 2 last modified, 3 size. Order 1 is
     * ascending and any other order is descending. Any other sortBy leaves the order unchanged.
     * Only a copy of the list adapter's data is sorted here, off the main thread; onPostExecute
     * puts it back into that data, and the grid adapter is just notified.
     */
    private class ReRenderUITask extends AsyncTask<Void, Void, Void> {
        /**
         * Both fields are set on the main thread when the task is constructed: data is the list
         * adapter's own list and sorted is a snapshot copy, so the background sort never touches
         * the list the RecyclerView reads.
         */
        private final ArrayList<ItemFile2> data = adapterWordFiles.getData(), sorted = new ArrayList<>(data);

        @Override
        protected Void doInBackground(Void... voids) {
            Log.d("doInBackground", sharedPrefDB.getSortBy() + "    " + sharedPrefDB.getOrder());
            // The LiveData observers are registered before setAdapter runs, but the view's owner
            // delivers only once the view has started, after the adapters exist.
            if (adapterWordFiles != null && adapterWordFilesGrid != null) {
                // The order is re-read from SharedPrefDB inside every compare call, not once per
                // sort.
                switch (sharedPrefDB.getSortBy()) {
                    case Constants.SORT_BY_NAME:
                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {
                                if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {


                                    // String.compareTo compares UTF-16 code units, so upper-case
                                    // names sort before lower-case ones, for example Zeta before
                                    // alpha in ascending order.
                                    return lhs.getFileName().compareTo(rhs.getFileName());
                                } else
                                    return rhs.getFileName().compareTo(lhs.getFileName());

                            }
                        });
                        break;
                    case Constants.SORT_BY_DATE:

                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {
                                if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
                                    // Ascending puts the oldest file first, for example a
                                    // lastModified of 1000 before 2000; descending swaps the
                                    // arguments, so 2000 comes first.
                                    return Long.compare(lhs.getLastModified(), rhs.getLastModified());
                                } else
                                    return Long.compare(rhs.getLastModified(), lhs.getLastModified());

                            }
                        });
                        break;
                    case Constants.SORT_BY_SIZE:

                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {
                                if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {


                                    return Long.compare(lhs.getFileSize(), rhs.getFileSize());
                                } else
                                    return Long.compare(rhs.getFileSize(), lhs.getFileSize());

                            }
                        });
                        break;
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // Clearing and refilling the same list object keeps the adapter's reference to it
            // valid instead of replacing the list.
            data.clear();
            data.addAll(sorted);

            // The empty state is decided from the adapter's current data. A null list counts as
            // empty.
            if (adapterWordFiles.getData() == null || adapterWordFiles.getData().size() == 0)
                rlNoFileFound.setVisibility(View.VISIBLE);
            else
                rlNoFileFound.setVisibility(View.GONE);

            adapterWordFiles.notifyDataSetChanged();
            adapterWordFilesGrid.notifyDataSetChanged();

            // Only one RecyclerView is made visible; the other is set INVISIBLE, which keeps its
            // layout space. A view mode matching neither constant leaves both visibilities as they
            // were.
            switch (sharedPrefDB.getViewAs()) {
                case Constants.VIEW_AS_LIST_VIEW:
                    rvWordFiles.setVisibility(View.VISIBLE);
                    rvWordFilesGrid.setVisibility(View.INVISIBLE);
                    break;
                case Constants.VIEW_AS_GRID_VIEW:
                    rvWordFiles.setVisibility(View.INVISIBLE);
                    rvWordFilesGrid.setVisibility(View.VISIBLE);
                    break;
            }

            super.onPostExecute(unused);
        }
    }

    /**
     * A user who is not upgraded, with interstitial ads enabled, sees an ad first, and
     * onAdDismissed or onShowFail later starts mCurrentIntent. Otherwise the file opens at once.
     */
    private void showAds(Intent intent) {
        Log.d("showAds", "showAds: ");
        if (!BillingClientSetup.isUpgraded(requireContext()) && AdsManager.INSTANCE.getIS_SHOW_INTER_ADS()) {
            AdsManager.INSTANCE.showAds(requireActivity(), this);
            Log.d("showAds", "if: ");

        } else {
            Log.d("showAds", "else: ");
            startActivity(intent);
        }

    }


    /**
     * No-op here; the apply callback this fragment acts on is OnWordFragmentApplyListener.
     */
    @Override
    public void OnButtonApplyListener() {
    }

    @Override
    public void OnWordFragmentApplyListener() {
        // Re-sorts and redraws with the saved sort and view settings when the activity applies
        // them.
        reRenderUITask = new ReRenderUITask();
        reRenderUITask.execute();
    }

    @Override
    public void onShowFail() {
        // A failed ad must still open the file, so the loading page is hidden and the stored
        // intent is started, just as after dismissal.
        mOnLoadingAdsListener.onShowLoadingPage(false);
        startActivity(mCurrentIntent);
    }

    @Override
    public void onAdDismissed() {
        mOnLoadingAdsListener.onShowLoadingPage(false);
        startActivity(mCurrentIntent);
    }

    @Override
    public void onShowSuccess() {
    }

    @Override
    public void onItemImageClick(int position) {
    }

    @Override
    public void onWaitAds() {
        // Covers the wait before the interstitial appears; onShowFail and onAdDismissed hide the
        // loading page again.
        mOnLoadingAdsListener.onShowLoadingPage(true);
    }

    @Override
    public void onItemFileClick(@NonNull Intent intent) {
        // Stored before showAds, because the ad path starts the intent later from this field
        // rather than from the parameter.
        mCurrentIntent = intent;
        Log.d("showAds", "onItemFileClick: ");
        showAds(intent);

    }

    @Override
    public void onSetAllFileRecent(int positionSelected, int current) {
        // Tab switch used by HomeActivity2's registered callback. Tab 0 hands both adapters
        // HomeActivity2.listWordFiles itself rather than a copy, and recent files are kept here
        // only when positionSelected is 1. This method does not update the empty-state layout.
        if (current == 0) {
            //tab All
            adapterWordFiles.setData(HomeActivity2.listWordFiles);
            adapterWordFilesGrid.setData(HomeActivity2.listWordFiles);
        } else if (current == 1) {
            //tab Recent
            ArrayList<ItemFile2> listWordRecent = new ArrayList<>();
            for (File recentFile : Utils.INSTANCE.getAllFileRecent(requireContext())) {
                String filePath = recentFile.getAbsolutePath();
                File file = new File(filePath);
                String fileName = file.getName();
                long lastModified = file.lastModified();
                long fileSize = file.length();
                if (filePath.endsWith(".doc") || filePath.endsWith(".docx")) {
                    if (positionSelected == 1) {
                        //word
                        listWordRecent.add(new ItemFile2(R.drawable.ic_word, filePath, fileName, lastModified, fileSize, false, false));
                    }
                }

            }
            adapterWordFiles.setData(listWordRecent);
            adapterWordFilesGrid.setData(listWordRecent);
        } else if (current == 2) {
            //tab Favorite
            ArrayList<ItemFile2> listFavorite = HomeActivity2.listFileFavorite;
            ArrayList<ItemFile2> listWordFavorite = new ArrayList<>();
            Log.d("onSetAllFileRecent", "setWordFile: " + listFavorite.size());
            // Favorite items are rebuilt from their paths with name, date and size read fresh from
            // disk. For a path that no longer exists, File.lastModified and File.length return 0,
            // so that item gets 0 for both.
            for (ItemFile2 wordFile : listFavorite) {
                String filePath = wordFile.getFilePath();

                File file = new File(filePath);
                String fileName = file.getName();
                long lastModified = file.lastModified();
                long fileSize = file.length();

                // Uses the same .doc/.docx check and positionSelected 1 test as the recent branch,
                // so favorites that are not Word files are dropped.
                if (filePath.endsWith(".doc") || filePath.endsWith(".docx")) {
                    if (positionSelected == 1) {
                        //word
                        listWordFavorite.add(new ItemFile2(R.drawable.ic_word, filePath, fileName, lastModified, fileSize, false, false));
                    }
                }
            }

            adapterWordFiles.setData(listWordFavorite);
            adapterWordFilesGrid.setData(listWordFavorite);
        }
    }
}
