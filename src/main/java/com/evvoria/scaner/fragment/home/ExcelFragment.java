/*
 * Shows the device's Excel files in a vertical list and a two-column grid, both filled from static
 * lists held by HomeActivity2. Changes to HomeActivity2.listAllFile or listFavoriteFile, or an
 * apply call from the activity, start a ReRenderUITask. That task sorts a copy of the list
 * adapter's data by the saved sort key and order, writes it back, and picks the list or grid view.
 * setExcelFile and onSetAllFileRecent swap the adapters' data according to a filter. A file tap
 * stores its intent and, depending on upgrade state and an ads flag, opens it at once or after an
 * interstitial ad's callbacks.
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
import java.util.List;

/**
 * Acts as the listener for several callbacks at once: ad results (AdsListener), file taps from
 * both adapters, and the activity's apply and filter callbacks.
 */
public class ExcelFragment extends Fragment implements HomeActivity2.OnDialogOptionListener, OnItemFileListener2, AdsListener, HomeActivity2.OnExcelFragmentListener, OnSetAllListFile {
    private TextView tvNoFileFound;
    private SharedPrefDB sharedPrefDB;
    private RecyclerView rvExcelFiles;
    private RecyclerView rvExcelFilesGrid;
    private ItemFileAdapter adapterExcelFiles;
    private ItemFileAdapter adapterExcelFilesGrid;
    private RecyclerRefreshLayout refresh_layout;
    private ReRenderUITask reRenderUITask;
    private RelativeLayout rlNoFileFound;
    /**
     * Set in onAttach by casting the host context, so the host activity must implement
     * OnLoadingAdsListener or attaching throws ClassCastException.
     */
    private OnLoadingAdsListener mOnLoadingAdsListener;
    /**
     * Remembers the tapped file's intent so the ad callbacks can start it once the ad fails or is
     * dismissed.
     */
    private Intent mCurrentIntent;
    private ItemFileDatabase itemFileDatabase;
    /**
     * One flag shared by both scroll listeners, so scrolling the list and scrolling the grid move
     * the same hide/show state of the top bar.
     */
    private boolean isHide = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mOnLoadingAdsListener = (OnLoadingAdsListener) context;
        // Hands the activity a method reference, so the activity's filter changes reach
        // onSetAllFileRecent.
        if (context instanceof HomeActivity2) {
            ((HomeActivity2) context).setOnSetAllListFileListener(this::onSetAllFileRecent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_excel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters here. initData creates the adapters in setAdapter, and handleEvents
        // registers observers on them, so calling handleEvents first would dereference null
        // adapters.
        initView();
        initData(view);
        handleEvents();
        ((HomeActivity2) requireActivity()).setOnExcelFragmentListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {

    }

    /**
     * Pull-to-refresh delegates the reload to the activity rather than loading files here.
     */
    private void refreshLayout() {
        ((HomeActivity2) requireActivity()).loadFileWhenRefresh();
    }

    /**
     * filter 0 shows every Excel file, 1 shows recent files and 2 shows favorites. An empty
     * result shows the no-file layout.
     */
    public void setExcelFile(int fileType, int filter) {
        // A new list is built for every filter. Filter 0 therefore hands the adapters a copy of
        // the shared HomeActivity2.listExcelFiles, not the list itself.
        ArrayList<ItemFile2> listExcel = new ArrayList<>();
        List<ItemFile2> listExcelRecent = new ArrayList<>();
        // A filter value outside 0 to 2 leaves listExcel empty, keeps the previous empty-state
        // text, and shows the no-file layout.
        switch (filter) {
            case 0:
                listExcel.addAll(HomeActivity2.listExcelFiles);
                tvNoFileFound.setText("No Pdf File");
                break;
            case 1:
                tvNoFileFound.setText("No Recents File");
                // File.lastModified and File.length return 0 for a path that no longer exists, so
                // a vanished recent file still appears with zero date and size.
                for (File recentFile : Utils.INSTANCE.getAllFileRecent(requireContext())) {
                    String fileFullPath = recentFile.getAbsolutePath();
                    File file = new File(fileFullPath);
                    String fileName = file.getName();
                    long lastModified = file.lastModified();
                    long fileSize = file.length();
                    // The suffix test is case-sensitive, so "Report.xlsx" is kept but
                    // "Report.XLSX" is skipped.
                    if ((fileFullPath.endsWith(".xlsx") || fileFullPath.endsWith(".xls"))) {
                        // Recent files are kept only when fileType is 3, and any other file type
                        // leaves this filter empty.
                        if (fileType == 3)
                            listExcelRecent.add(new ItemFile2(R.drawable.ic_excel, fileFullPath, fileName, lastModified, fileSize, false, false));
                    }
                }
                listExcel.addAll(listExcelRecent);
                break;
            case 2:
                tvNoFileFound.setText("No Favorites File");
                if (getContext() instanceof HomeActivity2) {
                    // Favorites are read only when the fragment is attached to HomeActivity2.
                    // Otherwise the list stays empty and the no-file layout shows.
                    listExcel.addAll(new ArrayList<>(((HomeActivity2) getContext()).filterListByType(2)));
                }
                break;
        }
        adapterExcelFiles.setData(listExcel);
        adapterExcelFilesGrid.setData(listExcel);
        // The empty state follows the size of the new list, so a filter with no matches shows
        // rlNoFileFound and hides it again once something matches.
        showNoFileLayout(listExcel.size());
        Log.d("targetList", "targetList.size: " + listExcel.size());
    }

    private void showNoFileLayout(int size) {
        if (size == 0) {
            rlNoFileFound.setVisibility(View.VISIBLE);
        } else {
            rlNoFileFound.setVisibility(View.GONE);
        }
    }

    private void initData(View view) {
        // Looks up the views before setAdapter runs, since setAdapter attaches adapters to
        // rvExcelFiles and rvExcelFilesGrid.
        sharedPrefDB = new SharedPrefDB(view.getContext());
        rlNoFileFound = view.findViewById(R.id.rlNoFileFound);
        rvExcelFiles = view.findViewById(R.id.rvExcelFiles);
        rvExcelFilesGrid = view.findViewById(R.id.rvExcelFilesGrid);
        tvNoFileFound = view.findViewById(R.id.tvNoFileFound);
        refresh_layout = view.findViewById(R.id.refresh_layout);

        // The view is the lifecycle owner, so these observers go when the view is destroyed, and
        // each call of onViewCreated registers a pair for the new view.
        HomeActivity2.listAllFile.observe(getViewLifecycleOwner(), new Observer<ArrayList<ItemFile2>>() {
            @Override
            public void onChanged(ArrayList<ItemFile2> strings) {
                // Each change starts a fresh task and overwrites the reRenderUITask reference
                // without cancelling the earlier task. Tasks started with execute() run one after
                // another on AsyncTask's serial executor.
                reRenderUITask = new ReRenderUITask();
                reRenderUITask.execute();
            }
        });

        HomeActivity2.listFavoriteFile.observe(getViewLifecycleOwner(), new Observer<ArrayList<ItemFile2>>() {
            @Override
            public void onChanged(ArrayList<ItemFile2> strings) {
                reRenderUITask = new ReRenderUITask();
                reRenderUITask.execute();
            }
        });

        // Runs after the observers are registered. A LiveData that already holds a value delivers
        // it only once the owner is started, by which point the adapters exist.
        setAdapter();
    }

    private void handleEvents() {
        // Only the no-argument onChanged is overridden, so the layout animation replays on
        // notifyDataSetChanged but not on item-range notifications.
        adapterExcelFiles.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rvExcelFiles.scheduleLayoutAnimation();
            }
        });
        adapterExcelFilesGrid.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rvExcelFilesGrid.scheduleLayoutAnimation();
            }
        });
        rvExcelFiles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Counters belong to this listener alone, and only reaching 30 resets them. For
            // example, 20 downward callbacks, some upward ones while the bar is shown, then 10
            // more downward callbacks still hide the bar on the 30th.
            int countUp = 0, countDown = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the list scrolled toward its end; this counts toward hiding
                // the bar, but only while it is shown.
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
                    // The else branch also takes dy == 0, so a zero-offset callback counts as an
                    // upward step while the bar is hidden.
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


        // Same rule as the list listener, with its own counters but the shared isHide flag. Thirty
        // downward callbacks in the list can hide the bar, and thirty upward ones in the grid can
        // show it again.
        rvExcelFilesGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int countUp = 0, countDown = 0;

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
        // This listener only shows a loading toast and stops the spinner straight away; it starts
        // no reload itself.
        refresh_layout.setOnRefreshListener(() -> {
            Toast.makeText(requireContext(), R.string.txt_loading, Toast.LENGTH_SHORT).show();

            refresh_layout.setRefreshing(false);
        });
    }


    private void setAdapter() {
        // Both adapters start on the same shared HomeActivity2.listExcelFiles and differ only in
        // the third constructor argument. Both forward taps to this fragment.
        adapterExcelFiles = new ItemFileAdapter(getContext(), HomeActivity2.listExcelFiles, false);
        adapterExcelFiles.setOnItemFileClickListener(this);
        rvExcelFiles.setAdapter(adapterExcelFiles);
        rvExcelFiles.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        adapterExcelFilesGrid = new ItemFileAdapter(getContext(), HomeActivity2.listExcelFiles, true);
        adapterExcelFilesGrid.setOnItemFileClickListener(this);
        rvExcelFilesGrid.setAdapter(adapterExcelFilesGrid);
        // The grid uses two columns; the list is vertical and not reversed.
        rvExcelFilesGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void sortListFiles() {
        HomeActivity2.listExcelFiles.addAll(HomeActivity2.listExcelFiles);
        // An order value that is neither ascending nor descending, or an unknown sort key, leaves
        // the shared list in its current order.
        if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
            switch (sharedPrefDB.getSortBy()) {
                case Constants.SORT_BY_NAME:
                    Collections.sort(HomeActivity2.listExcelFiles, (lhs, rhs) -> lhs.getFileName().compareTo(rhs.getFileName()));
                    break;

                case Constants.SORT_BY_DATE:
                    Collections.sort(HomeActivity2.listExcelFiles, (lhs, rhs) -> Long.compare(lhs.getLastModified(), rhs.getLastModified()));
                    break;
                case Constants.SORT_BY_SIZE:
                    Collections.sort(HomeActivity2.listExcelFiles, (lhs, rhs) -> Long.compare(lhs.getFileSize(), rhs.getFileSize()));
                    break;
            }
        } else if (sharedPrefDB.getOrder() == Constants.SORT_BY_DESCENDING) {
            switch (sharedPrefDB.getSortBy()) {
                case Constants.SORT_BY_NAME:
                    Collections.sort(HomeActivity2.listExcelFiles, (lhs, rhs) -> rhs.getFileName().compareTo(lhs.getFileName()));
                    break;

                case Constants.SORT_BY_DATE:
                    Collections.sort(HomeActivity2.listExcelFiles, (lhs, rhs) -> Long.compare(rhs.getLastModified(), lhs.getLastModified()));
                    break;

                case Constants.SORT_BY_SIZE:
                    Collections.sort(HomeActivity2.listExcelFiles, (lhs, rhs) -> Long.compare(rhs.getFileSize(), lhs.getFileSize()));
                    break;
            }
        }
        System.out.println("mmmm---listExcelFiles---" + HomeActivity2.listExcelFiles.size());

    }

    /**
     * Sorts a copy off the main thread, then puts it back and refreshes the views on the main
     * thread in onPostExecute.
     */
    private class ReRenderUITask extends AsyncTask<Void, Void, Void> {
        /**
         * Both fields initialize when the task is constructed on the calling thread. data is the
         * list adapter's current list, and sorted is a copy that the background thread sorts
         * without touching the list the adapters display.
         */
        private final ArrayList<ItemFile2> data = adapterExcelFiles.getData(), sorted = new ArrayList<>(data);

        @Override
        protected Void doInBackground(Void... params) {
            Log.d("doInBackground", sharedPrefDB.getSortBy() + "    " + sharedPrefDB.getOrder());
            // The background step only sorts the private copy; the views are updated later on the
            // main thread.
            if (adapterExcelFiles != null && adapterExcelFilesGrid != null) {
                // Here any order value other than SORT_BY_ASCENDING sorts descending, and the
                // comparator rereads the order for each comparison.
                switch (sharedPrefDB.getSortBy()) {
                    case Constants.SORT_BY_NAME:
                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {
                                if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
                                    // String.compareTo compares UTF-16 code units, so it is
                                    // case-sensitive: "Zeta.xlsx" sorts before "alpha.xlsx".
                                    return lhs.getFileName().compareTo(rhs.getFileName());
                                } else return rhs.getFileName().compareTo(lhs.getFileName());
                            }
                        });
                        break;
                    case Constants.SORT_BY_DATE:
                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {
                                if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
                                    return Long.compare(lhs.getLastModified(), rhs.getLastModified());
                                } else return Long.compare(rhs.getLastModified(), lhs.getLastModified());
                            }
                        });
                        break;
                    case Constants.SORT_BY_SIZE:
                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {
                                if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
                                    return Long.compare(lhs.getFileSize(), rhs.getFileSize());
                                } else return Long.compare(rhs.getFileSize(), lhs.getFileSize());
                            }
                        });
                        break;
                    // An unknown sort key leaves the copy in its original order. onPostExecute
                    // still writes it back and refreshes the views.
                    default:
                        break;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // The captured list is refilled in place on the main thread, so an adapter that still
            // holds that list sees the sorted order after the notify calls below.
            data.clear();
            data.addAll(sorted);
            // This follows the adapter data that setExcelFile or onSetAllFileRecent may have
            // replaced.
            if (adapterExcelFiles.getData() == null || adapterExcelFiles.getData().size() == 0) {
                rlNoFileFound.setVisibility(View.VISIBLE);
            } else {
                rlNoFileFound.setVisibility(View.GONE);
            }
            // Both adapters are notified, since either may be showing the list that was just
            // rewritten.
            adapterExcelFiles.notifyDataSetChanged();
            adapterExcelFilesGrid.notifyDataSetChanged();

            // A view mode other than list or grid leaves both RecyclerViews' visibility as it was.
            switch (sharedPrefDB.getViewAs()) {
                case Constants.VIEW_AS_LIST_VIEW:
                    rvExcelFiles.setVisibility(View.VISIBLE);
                    rvExcelFilesGrid.setVisibility(View.INVISIBLE);
                    break;

                case Constants.VIEW_AS_GRID_VIEW:
                    rvExcelFiles.setVisibility(View.INVISIBLE);
                    rvExcelFilesGrid.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
            super.onPostExecute(unused);
        }
    }

    @Override
    public void OnButtonApplyListener() {

    }

    @Override
    public void OnExcelFragmentApplyListener() {
        // The activity calls this after its options are applied, re-sorting the current data with
        // the newly saved preferences.
        reRenderUITask = new ReRenderUITask();
        reRenderUITask.execute();
    }

    @Override
    public void onItemImageClick(int position) {

    }

    private void showAds(Intent intent) {
        Log.d("showAds", "showAds: ");
        // Users who are not upgraded see an interstitial when the ads flag is on, and navigation
        // then waits for onShowFail or onAdDismissed. All others open the file at once.
        if (!BillingClientSetup.isUpgraded(requireContext())
                && AdsManager.INSTANCE.getIS_SHOW_INTER_ADS()) {
            AdsManager.INSTANCE.showAds(requireActivity(), this);
            Log.d("showAds", "if: ");
        } else {
            Log.d("showAds", "else: ");
            startActivity(intent);
        }
    }

    @Override
    public void onItemFileClick(Intent intent) {
        // Stored before showAds, because the ad callbacks start mCurrentIntent later instead of
        // the passed intent.
        this.mCurrentIntent = intent;
        Log.d("showAds", "onItemFileClick: ");
        showAds(intent);
    }

    @Override
    public void onShowFail() {
        // Whether the ad fails or is dismissed, the loading page is hidden before the stored file
        // intent starts.
        mOnLoadingAdsListener.onShowLoadingPage(false);
        startActivity(mCurrentIntent);
    }

    @Override
    public void onShowSuccess() {

    }

    @Override
    public void onAdDismissed() {
        mOnLoadingAdsListener.onShowLoadingPage(false);
        startActivity(mCurrentIntent);
    }

    @Override
    public void onWaitAds() {
        // Called while an ad is still loading; the host shows its loading page until onShowFail or
        // onAdDismissed hides it.
        mOnLoadingAdsListener.onShowLoadingPage(true);
    }

    @Override
    public void onSetAllFileRecent(int fileType, int filter) {
        // Filter 0 passes the shared HomeActivity2.listExcelFiles itself, where setExcelFile
        // passes a copy.
        if (filter == 0) {
            adapterExcelFiles.setData(HomeActivity2.listExcelFiles);
            adapterExcelFilesGrid.setData(HomeActivity2.listExcelFiles);
        } else if (filter == 1) {
            ArrayList<ItemFile2> listExcelRecent = new ArrayList<>();
            for (File recentFile : Utils.INSTANCE.getAllFileRecent(requireContext())) {
                String fileFullPath = recentFile.getAbsolutePath();
                File file = new File(fileFullPath);
                String fileName = file.getName();
                long lastModified = file.lastModified();
                long fileSize = file.length();
                if ((fileFullPath.endsWith(".xlsx") || fileFullPath.endsWith(".xls"))) {
                    // This path keeps recent Excel files only when fileType is 2; any other value
                    // hands the adapters an empty list.
                    if (fileType == 2)
                        listExcelRecent.add(new ItemFile2(R.drawable.ic_excel, fileFullPath, fileName, lastModified, fileSize, false, false));
                }
            }

            adapterExcelFiles.setData(listExcelRecent);
            adapterExcelFilesGrid.setData(listExcelRecent);
        } else if (filter == 2) {
            ArrayList<ItemFile2> listExcelFavorite = new ArrayList<>();
            // Favorites come from HomeActivity2.listFileFavorite. Each entry is rebuilt from its
            // path with fresh date and size, and passes true where the recent branch passes false.
            List<ItemFile2> listFavorite = HomeActivity2.listFileFavorite;
            Log.d("onSetAllFileRecent", "setExcelFile: " + listFavorite.size());

            for (ItemFile2 itemFile : listFavorite) {
                String fileFullPath = itemFile.getFilePath();
                File file = new File(fileFullPath);
                String fileName = file.getName();
                long lastModified = file.lastModified();
                long fileSize = file.length();

                if (fileFullPath.endsWith(".xlsx") || fileFullPath.endsWith(".xls")) {
                    if (fileType == 2)
                        listExcelFavorite.add(new ItemFile2(R.drawable.ic_excel, fileFullPath, fileName, lastModified, fileSize, true, false));
                }
            }

            // Both adapters receive the same list instance, so a later ReRenderUITask that
            // rewrites the list adapter's data also reorders what the grid shows.
            adapterExcelFiles.setData(listExcelFavorite);
            adapterExcelFilesGrid.setData(listExcelFavorite);
        }
    }
}
