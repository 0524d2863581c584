/*
 * Shows the files held in the shared static listPdfFiles, either as a vertical list or as a
 * two-column grid, depending on a stored view mode. When the host's observed lists change, or the
 * host calls OnPdfFragmentApplyListener, a ReRenderUITask sorts a snapshot of listPdfFiles in the
 * background using the stored sort key and order. It then writes the result back and resets both
 * adapters to the all-files rows through setPdfFile(0, 0). setPdfFile and onSetAllFileRecent swap
 * the shown rows among all, recent and favorite files. Tapping a file stores its Intent and then
 * either shows an interstitial ad, whose callbacks start that Intent later, or starts it at once.
 */
package com.evvoria.scaner.fragment.home;

import android.annotation.SuppressLint;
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
 * Acts as the host's callback for dialogs, item clicks, ads, pdf-fragment apply and list
 * filtering. The host registers it through setOnSetAllListFileListener in onAttach and through
 * setOnPdfFragmentListener in onViewCreated.
 */
public class PdfFragment extends Fragment implements HomeActivity2.OnDialogOptionListener, OnItemFileListener2, AdsListener, HomeActivity2.OnPdfFragmentListener, OnSetAllListFile {

    /**
     * Shared by every instance. ReRenderUITask puts this list in sorted order, and setPdfFile
     * copies from it.
     */
    public static ArrayList<ItemFile2> listPdfFiles = new ArrayList<>();
    /**
     * Rebuilt on every recent-files call of setPdfFile: it is cleared, then filled with the recent
     * items that listPdfFiles does not contain, as judged by contains.
     */
    public static ArrayList<ItemFile2> listPdfRemove = new ArrayList<>();
    public static ArrayList<ItemFile2> listPdfFilesSorted = new ArrayList<>();

    /**
     * Made visible whenever the current row set is empty; tvState holds its message, which
     * setPdfFile changes by filter.
     */
    private RelativeLayout rlNoFileFound;
    private TextView tvState;
    private RecyclerRefreshLayout refresh_layout;
    /**
     * Both views are fed the same row set on every data change; ReRenderUITask leaves only one
     * visible, according to the stored view mode.
     */
    private RecyclerView rvPdfFiles, rvPdfFilesGrid;
    private ItemFileAdapter adapterPdfFiles;
    private ItemFileAdapter adapterPdfFilesGrid;
    private SharedPrefDB sharedPrefDB;
    /**
     * Replaced by a new task on each trigger, because an AsyncTask instance can be executed only
     * once.
     */
    private ReRenderUITask reRenderUITask;
    /**
     * Set when a file is opened, so that onResume rebuilds both adapters when the user comes back.
     */
    private boolean isUpdate;

    private OnLoadingAdsListener mOnLoadingAdsListener;
    /**
     * Held between the click and the ad callbacks, which start it once the ad closes or fails to
     * show.
     */
    private Intent mCurrentIntent;
    /**
     * Shared by the list and grid scroll listeners, so hiding the bar from one view counts as
     * hidden for the other.
     */
    private boolean isHide = false;

    private AdView loadingAds;
    /**
     * The host, cast in onAttach; after each re-render it receives the full sorted list, not the
     * filtered rows.
     */
    OnLoadDataListener onLoadDataListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement OnLoadingAdsListener and OnLoadDataListener, or these casts throw
        // ClassCastException on attach.
        mOnLoadingAdsListener = (OnLoadingAdsListener) context;
        if (context instanceof HomeActivity2) {
            ((HomeActivity2) context).setOnSetAllListFileListener(this);
        }
        onLoadDataListener = (OnLoadDataListener) context;
    }

    private ItemFileDatabase itemFileDatabase;

    /**
     * No action here; the stored Intent is started only from onAdDismissed or onShowFail.
     */
    @Override
    public void onShowSuccess() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdf, container, false);
    }

    /**
     * initData must run before handleEvents, because handleEvents registers observers on the
     * adapters that setAdapter creates inside initData; in the reverse order those adapters would
     * still be null.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
        handleEvents();
        ((HomeActivity2) requireActivity()).setOnPdfFragmentListener(this);
    }

    /**
     * Asks the host to reload files; pull-to-refresh reaches this only while the host's bottom tab
     * index is 0.
     */
    private void refreshLayout() {
        ((HomeActivity2) requireActivity()).loadFileWhenRefresh();
    }

    private LinearLayoutManager layoutManager;

    /**
     * Runs after onViewCreated, so adapterPdfFiles already exists here. When isUpdate is true
     * after returning from an opened file, setAdapter rebuilds both adapters over the full
     * listPdfFiles, which drops any recent or favorite filter that was active.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("onResume", "onResume: ");
        if (isUpdate) {
            Log.d("isUpdate", "onResume:66666 " + isUpdate);
            setAdapter();
            isUpdate = false;
        }
        adapterPdfFiles.notifyDataSetChanged();
    }

    /**
     * setAdapter runs before the observers are attached, so any onChanged call already finds both
     * adapters in place.
     */
    private void initData(@NonNull View view) {
        sharedPrefDB = new SharedPrefDB(view.getContext());
        rlNoFileFound = view.findViewById(R.id.rlNoFileFound);
        tvState = view.findViewById(R.id.tvState);
        rvPdfFiles = view.findViewById(R.id.rvPdfFiles);
        rvPdfFilesGrid = view.findViewById(R.id.rvPdfFilesGrid);
        loadingAds = view.findViewById(R.id.loadingAds);
        refresh_layout = view.findViewById(R.id.refresh_layout);
        setAdapter();
        // Each change starts a new background sort and, in the meantime, rebuilds the adapters
        // over listPdfFiles in its unsorted state; the task's onPostExecute then replaces the rows
        // with the sorted ones.
        HomeActivity2.listAllFile.observe(getViewLifecycleOwner(), new Observer<ArrayList<ItemFile2>>() {
            @Override
            public void onChanged(ArrayList<ItemFile2> itemFiles) {
                reRenderUITask = new ReRenderUITask();
                reRenderUITask.execute();
                System.out.println("mmmm-observe");
                setAdapter();
            }
        });

        // A change to the favorites only re-sorts; unlike the all-files observer, it does not
        // rebuild the adapters.
        HomeActivity2.listFavoriteFile.observe(getViewLifecycleOwner(), new Observer<ArrayList<ItemFile2>>() {
            @Override
            public void onChanged(ArrayList<ItemFile2> itemFiles) {
                reRenderUITask = new ReRenderUITask();
                reRenderUITask.execute();
            }
        });
    }

    /**
     * These data observers stay on the adapter pair that exists at this point; adapters created by
     * later setAdapter calls get none.
     */
    private void handleEvents() {
        adapterPdfFiles.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rvPdfFiles.scheduleLayoutAnimation();
            }
        });
        adapterPdfFilesGrid.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rvPdfFilesGrid.scheduleLayoutAnimation();
            }
        });

        // Hide/show the top bar after 30 consecutive scroll steps in one direction
        rvPdfFiles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Each counter advances only while the bar is in the state it would change, and resets
            // only when it reaches 30. For example, 30 downward onScrolled calls while the bar is
            // shown hide it. A call with dy of 0 goes to the upward branch.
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
                // The convert button follows every single scroll event, without the 30-step
                // threshold, and only the list view does this.
                if (dy > 0) {
                    HomeActivity2.hideButtonConvert();
                } else {
                    HomeActivity2.showButtonConvert();
                }
            }
        });
        // Same top-bar logic as the list view, with its own counters but the shared isHide flag;
        // it never touches the convert button.
        rvPdfFilesGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

        // The spinner is cleared at once in every case and does not wait for the reload; on tabs
        // other than 0 nothing reloads.
        refresh_layout.setOnRefreshListener(
                new RecyclerRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (HomeActivity2.bottomPositionSelected == 0) {
                            Toast.makeText(requireContext(), R.string.txt_loading, Toast.LENGTH_SHORT).show();
                            switch (HomeActivity2.bottomPositionSelected) {
                                case 0:
                                    refreshLayout();
                                    break;
                                case 1:
                                    break;
                            }
                            refresh_layout.setRefreshing(false);
                        }
                        refresh_layout.setRefreshing(false);
                    }
                }
        );
    }

    /**
     * Each call builds a fresh pair of adapters and re-registers this fragment as their click
     * listener, so earlier adapter references no longer drive the views.
     */
    private void setAdapter() {
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        rvPdfFiles.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapterPdfFiles = new ItemFileAdapter(getContext(), listPdfFiles, false);
        adapterPdfFiles.setOnItemFileClickListener(PdfFragment.this);
        rvPdfFiles.setAdapter(adapterPdfFiles);
        System.out.println("12323--" + adapterPdfFiles.getItemCount());
        // The count check guards get(0) against an empty list.
        if (adapterPdfFiles.getItemCount() > 0) System.out.println("12323--" + listPdfFiles.get(0).getFileName());
        adapterPdfFilesGrid = new ItemFileAdapter(getContext(), listPdfFiles, true);
        adapterPdfFilesGrid.setOnItemFileClickListener(PdfFragment.this);
        rvPdfFilesGrid.setAdapter(adapterPdfFilesGrid);
        rvPdfFilesGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        Log.d("showFilterDialog", "setAdapter: ");
    }

    @Override
    public void onItemImageClick(int position) {
    }


    @Override
    public void OnButtonApplyListener() {
    }

    /**
     * Re-runs the sort, so that the stored sort key, order and view mode are read again.
     */
    @Override
    public void OnPdfFragmentApplyListener() {
        reRenderUITask = new ReRenderUITask();
        reRenderUITask.execute();
    }

    /**
     * Ad failure and ad dismissal end the same way: the loading page is hidden and the stored
     * Intent starts.
     */
    @Override
    public void onShowFail() {
        mOnLoadingAdsListener.onShowLoadingPage(false);
        startActivity(mCurrentIntent);
    }

    @Override
    public void onAdDismissed() {
        mOnLoadingAdsListener.onShowLoadingPage(false);
        startActivity(mCurrentIntent);
    }

    /**
     * Shows the loading page while the ad is being prepared; one of the two callbacks above hides
     * it again.
     */
    @Override
    public void onWaitAds() {
        mOnLoadingAdsListener.onShowLoadingPage(true);
    }

    /**
     * The Intent is stored before showAds, because the ad path starts it later from the callbacks
     * rather than from the parameter.
     */
    @Override
    public void onItemFileClick(Intent intent) {
        mCurrentIntent = intent;
        Log.d("showAds", "onItemFileClick: ");
        isUpdate = true;
        showAds(intent);
    }

    /**
     * The ad is shown only when the user is not upgraded, both interstitial flags are on and the
     * global ads switch is off; failing any of these, the file opens immediately.
     */
    private void showAds(Intent intent) {
        Log.d("showAds", "showAds: ");
        if (!BillingClientSetup.isUpgraded(requireContext()) && AdsManager.INSTANCE.getIS_SHOW_INTER_ADS()
                && AdsManager.INSTANCE.getIS_SHOW_INTER_ADS_CLICK_TO_FILE()
                && !AdsManager.INSTANCE.isTurnOffAllAds()) {
            AdsManager.INSTANCE.showAds(requireActivity(), this);
            Log.d("showAds", "if: ");
        } else {
            Log.d("showAds", "else: ");
            startActivity(intent);
        }
    }

    /**
     * Several tasks can be created in a row; each writes its own sorted copy back, so the last one
     * to finish sets the final order.
     */
    @SuppressLint("NotifyDataSetChanged")
    private class ReRenderUITask extends AsyncTask<Void, Void, Void> {
        // A copy taken on the main thread is sorted off it; onPostExecute puts it back.
        private final ArrayList<ItemFile2> sorted = new ArrayList<>(listPdfFiles);

        @Override
        protected Void doInBackground(Void... voids) {
            Log.d("showFilterDialog", "doInBackground: ");
            if (adapterPdfFiles != null) {
                Log.d("showFilterDialog", "adapterPdfFiles != null");
                Log.d("showFilterDialog", "doInBackground " + "sharedPrefDB.getSortBy()=" + sharedPrefDB.getSortBy() + "--" + "getOrder()=" + sharedPrefDB.getOrder());
                // sort by: 1 = name, 2 = date, 3 = size; order 1 = ascending
                switch (sharedPrefDB.getSortBy()) {
                    case Constants.SORT_BY_NAME:
                        Collections.sort(sorted, new Comparator<ItemFile2>() {
                            @Override
                            public int compare(ItemFile2 lhs, ItemFile2 rhs) {
                                if (sharedPrefDB.getOrder() == Constants.SORT_BY_ASCENDING) {
                                    Log.d("showFilterDialog", "SORT_BY_ASCENDING: ");
                                    // String.compareTo is case-sensitive, so in ascending order
                                    // "Zeta.pdf" sorts before "alpha.pdf", because uppercase
                                    // letters come first.
                                    return lhs.getFileName().compareTo(rhs.getFileName());
                                } else {
                                    Log.d("showFilterDialog", "SORT_BY_DESCENDING: ");
                                    return rhs.getFileName().compareTo(lhs.getFileName());
                                }
                            }
                        });
                        break;
                    // Ascending puts the oldest modification time first; Long.compare avoids the
                    // overflow that subtracting two long values could cause.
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
                    // Ascending puts the smallest size first; equal sizes keep their relative
                    // order, because Collections.sort is stable.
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
                Log.d("showFilterDialog", "listPdfFiles: " + sorted);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // Clearing and refilling keeps the same static list object instead of replacing it, so
            // any holder of that reference sees the sorted order.
            listPdfFiles.clear();
            listPdfFiles.addAll(sorted);
            // setPdfFile(0, 0) below sets this same no-file state again from its own row count.
            if (listPdfFiles == null || listPdfFiles.size() == 0) {
                rlNoFileFound.setVisibility(View.VISIBLE);
            } else {
                rlNoFileFound.setVisibility(View.GONE);
            }
            Log.d("showFilterDialog", "onPostExecute: ");
            adapterPdfFiles.notifyDataSetChanged();
            adapterPdfFiles.setData2(listPdfFiles);
            // Every re-render falls back to the all-files view. This replaces the data set just
            // above with a copy.
            setPdfFile(0, 0);
            onLoadDataListener.onLoadData(listPdfFiles);
            // view as: 1 = list, 2 = grid
            switch (sharedPrefDB.getViewAs()) {
                case Constants.VIEW_AS_LIST_VIEW: {
                    rvPdfFiles.setVisibility(View.VISIBLE);
                    rvPdfFilesGrid.setVisibility(View.INVISIBLE);
                    break;
                }
                case Constants.VIEW_AS_GRID_VIEW: {
                    rvPdfFiles.setVisibility(View.INVISIBLE);
                    rvPdfFilesGrid.setVisibility(View.VISIBLE);
                    break;
                }
            }
            super.onPostExecute(unused);
        }
    }

    /**
     * filter picks the source: 0 is all files, 1 is recent files, 2 is favorites. Any other
     * value yields an empty list and shows the no-file layout. type only matters for recent files,
     * where it must be 1.
     */
    public void setPdfFile(int type, int filter) {
        // Starts empty, so a filter value other than 0, 1 or 2 shows no rows and the no-file
        // layout.
        ArrayList<ItemFile2> targetList = new ArrayList<>();
        Log.d("bottomNavRecent", "filter: " + filter + "----fileType:" + type);
        switch (filter) {
            case 0:
                targetList.addAll(listPdfFiles);
                Log.d("setPdfFile", ": listPdfFiles  " + listPdfFiles.size());
                // targetList is a separate list, so changes to the shown rows never change
                // listPdfFiles.
                targetList = new ArrayList<>(targetList);
                Log.d("setPdfFile", ": tempList  " + targetList.size());
                // isAdded guards getActivity, which is null once the fragment is detached.
                if (isAdded()) tvState.setText(getActivity().getString(R.string.txt_no_pdf_file));
                break;
            case 1:
                ArrayList<ItemFile2> listRecentTemp = new ArrayList<>();
                if (isAdded()) tvState.setText(getActivity().getString(R.string.txt_no_recent_file));
                // A recent file is kept only if its path ends in ".pdf" (case-sensitive, so
                // "A.PDF" is skipped), type is 1 and the file still exists.
                for (File f : Utils.INSTANCE.getAllFileRecent(requireContext())) {
                    String filePath = f.getAbsolutePath();
                    File file = new File(filePath);
                    String fileName = file.getName();
                    long lastModifiedDate = file.lastModified();
                    long fileSize = file.length();
                    if (filePath.endsWith(".pdf") && type == 1 && f.exists()) {
                        Log.d("setPdfFile", "listPdfFiles:size       " + filePath);
                        listRecentTemp.add(new ItemFile2(R.drawable.ic_pdf, filePath, fileName, lastModifiedDate, fileSize, false, false));
                    }
                }
                Utils.INSTANCE.getAllFileRecent(requireContext());
                listPdfRemove.clear();
                // Collects the recent PDFs that are missing from the full list; all recent matches
                // are shown whether or not they appear there.
                for (ItemFile2 file:listRecentTemp) {
                    if(!listPdfFiles.contains(file)){
                        Log.d("setPdfFile", "file: trùng " + file);
                        listPdfRemove.add(file);
                    }
                }
                Log.d("setPdfFile", "listRecentTemp:size " + listRecentTemp.size());
                Log.d("setPdfFile", "listPdfRemove:size "+listPdfRemove.size());
                targetList.addAll(listRecentTemp);
                Log.d("bottomNavRecent", "getAllFileRecent: " + Utils.INSTANCE.getAllFileRecent(requireContext()));
                for (ItemFile2 e : listRecentTemp) {
                    Log.d("setPdfFile", "setPdfFile123: " + e.getFileName());
                }
                Log.d("setPdfFile", "setPdfFile123: " + listRecentTemp);
                break;
            case 2:
                if (isAdded()) tvState.setText(getActivity().getString(R.string.txt_no_pdf_file));
                // Favorites come from the host's filterListByType(0); if that throws, targetList
                // stays empty and the no-file layout appears.
                if (getContext() instanceof HomeActivity2) {
                    try {
                        ArrayList<ItemFile2> favoriteTemps = new ArrayList<>(((HomeActivity2) getContext()).filterListByType(0));
                        Log.d("favoriteTemps", ": " + favoriteTemps.size());
                        targetList.clear();
                        targetList.addAll(favoriteTemps);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
        }
        Log.d("onPageSelected", "targetList: " + targetList.size() + "   listPdfFiles:" + listPdfFiles.size());
        // Both adapters receive the same targetList object, so list and grid always show the same
        // rows.
        adapterPdfFiles.setData(targetList);
        adapterPdfFilesGrid.setData(targetList);
        showNoFileLayout(targetList.size());
    }

    private void showNoFileLayout(int count) {
        if (count == 0) {
            rlNoFileFound.setVisibility(View.VISIBLE);
        } else {
            rlNoFileFound.setVisibility(View.GONE);
        }
    }


    @Override
    public void onSetAllFileRecent(int type, int filter) {
        Log.d("onSetAllFileRecent", "fileType: " + type + "----filter" + filter);
        if (filter == 0) {
            adapterPdfFiles.setData(listPdfFiles);
            adapterPdfFilesGrid.setData(listPdfFiles);
        } else if (filter == 1) {
            ArrayList<ItemFile2> listRecentTemp = new ArrayList<>();
            for (File f : Utils.INSTANCE.getAllFileRecent(requireContext())) {
                String filePath = f.getAbsolutePath();
                File file = new File(filePath);
                String fileName = file.getName();
                long lastModifiedDate = file.lastModified();
                long fileSize = file.length();
                // Here recent files need type 0, and existence is not checked; for a missing file,
                // File.lastModified and File.length return 0.
                if (filePath.endsWith(".pdf") && type == 0) {
                    listRecentTemp.add(new ItemFile2(R.drawable.ic_pdf, filePath, fileName, lastModifiedDate, fileSize, false, false));
                }
            }
            Log.d("onPageSelected", "getAllFileRecent: " + Utils.INSTANCE.getAllFileRecent(requireContext()));
            adapterPdfFiles.setData(listRecentTemp);
            adapterPdfFilesGrid.setData(listRecentTemp);
        } else if (filter == 2) {
            // Each favorite is rebuilt from its path alone: name, date and size are read again
            // from disk, and only ".pdf" paths are kept when type is 0.
            ArrayList<ItemFile2> listFavoriteFile = HomeActivity2.listFileFavorite;
            ArrayList<ItemFile2> listFavoriteFileTemp = new ArrayList<>();
            Log.d("onSetAllFileRecent", "setPdfFile: " + listFavoriteFile.size());
            for (ItemFile2 f : listFavoriteFile) {
                String filePath = f.getFilePath();
                File file = new File(filePath);
                String fileName = file.getName();
                long lastModifiedDate = file.lastModified();
                long fileSize = file.length();
                if (filePath.endsWith(".pdf") && type == 0) {
                    listFavoriteFileTemp.add(new ItemFile2(R.drawable.ic_pdf, filePath, fileName, lastModifiedDate, fileSize, false, false));
                }
            }
            adapterPdfFiles.setData(listFavoriteFileTemp);
            adapterPdfFilesGrid.setData(listFavoriteFileTemp);
        }
    }

    public interface Sort {
        void load();
    }
}
