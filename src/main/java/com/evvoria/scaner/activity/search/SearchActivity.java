/*
 * Searches files by name as the user types. It combines the file lists held in static fields of
 * PdfFragment and HomeActivity2 and filters them by a case-insensitive substring of the file name.
 * listAllFiles is a snapshot taken once in onCreate. listFoundFiles, the list given to the
 * adapter, is cleared and refilled in place on every change, then the adapter is notified.
 * Clicking a file stores its intent and opens it at once, and the AdsListener callbacks show or
 * hide a loading overlay and also open the stored intent when an ad fails or is dismissed.
 */
package com.evvoria.scaner.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.adapter.ItemFileAdapter;
import com.evvoria.scaner.ads.AdsListener;
import com.evvoria.scaner.callback.OnItemFileListener2;
import com.evvoria.scaner.fragment.home.PdfFragment;
import com.evvoria.scaner.model.ItemFile2;

import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener, OnItemFileListener2, AdsListener {
    private ImageView ivBackArrow;
    private EditText etSearch;
    private ImageView ivClearText;
    private ImageView ivNoFileFound;
    private TextView tvNoFileFound;
    private RecyclerView rvSearch;
    private ItemFileAdapter adapterSearch;

    /**
     * Passed to ItemFileAdapter at construction and only mutated in place afterwards, never
     * reassigned.
     */
    private ArrayList<ItemFile2> listFoundFiles = new ArrayList<>();
    /**
     * Filled once in initData and not refreshed later, so files added after this screen opens do
     * not appear.
     */
    private ArrayList<ItemFile2> listAllFiles = new ArrayList<>();

    /**
     * Intent of the file to open next.
     */
    private Intent intent = null;
    /**
     * Overlay shown while an ad is pending, and hidden by the ad callbacks.
     */
    RelativeLayout layoutLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initViews();
        initData();
        handleEvents();
    }

    private void initViews() {
        ivBackArrow = findViewById(R.id.ivBackArrow);
        etSearch = findViewById(R.id.etSearch);
        ivClearText = findViewById(R.id.ivClearText);
        ivNoFileFound = findViewById(R.id.ivNoFileFound);
        tvNoFileFound = findViewById(R.id.tvNoFileFound);
        layoutLoading = findViewById(R.id.layout_loading);
        rvSearch = findViewById(R.id.rvSearch);

        adapterSearch = new ItemFileAdapter(this, listFoundFiles, false);
        adapterSearch.setOnItemFileClickListener(this);
        rvSearch.setAdapter(adapterSearch);
        rvSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // notifyDataSetChanged triggers onChanged, so the layout animation replays after every
        // keystroke.
        adapterSearch.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rvSearch.scheduleLayoutAnimation();
            }
        });
    }

    private void initData() {
        // The lists are joined in this order: PDF, Word, Excel, then slide files; an item present
        // in two lists appears twice.
        listFoundFiles.addAll(PdfFragment.listPdfFiles);
        listFoundFiles.addAll(HomeActivity2.listWordFiles);
        listFoundFiles.addAll(HomeActivity2.listExcelFiles);
        listFoundFiles.addAll(HomeActivity2.listSlideFiles);
        listAllFiles.addAll(listFoundFiles);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void handleEvents() {
        ivBackArrow.setOnClickListener(this);
        ivClearText.setOnClickListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The result list is rebuilt from scratch on each text change.
                listFoundFiles.clear();
                // An empty box restores the full list and hides the no-result placeholder.
                if (etSearch.getText().toString().isEmpty()) {
                    listFoundFiles.addAll(listAllFiles);
                    ivNoFileFound.setVisibility(View.GONE);
                    tvNoFileFound.setVisibility(View.GONE);
                } else {
                    // Lowercased and trimmed, so " Rep" matches "Report.pdf". A query of spaces
                    // trims to "", and every name contains "", so all files are listed.
                    String keyword = s.toString().toLowerCase().trim();
                    for (ItemFile2 item : listAllFiles) {
                        if (item.getFileName().toLowerCase().contains(keyword)) {
                            listFoundFiles.add(item);
                        }
                        // Placeholder visibility is re-set after each item is checked, so the
                        // state after the last item is the one that remains.
                        if (listFoundFiles.isEmpty()) {
                            ivNoFileFound.setVisibility(View.VISIBLE);
                            tvNoFileFound.setVisibility(View.VISIBLE);
                        } else {
                            ivNoFileFound.setVisibility(View.GONE);
                            tvNoFileFound.setVisibility(View.GONE);
                        }
                    }
                }

                adapterSearch.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackArrow:
                onBackPressed();
                break;

            case R.id.ivClearText:
                // Setting empty text fires onTextChanged, which restores the full list.
                etSearch.setText("");
                break;
        }
    }

    @Override
    public void onItemFileClick(Intent intent) {
        this.intent = intent;
        System.out.println("onItemFileClick" + intent);

        gotoNextScreen();
    }

    @Override
    public void onShowFail() {
        layoutLoading.setVisibility(View.GONE);
        gotoNextScreen();
    }

    @Override
    public void onAdDismissed() {
        layoutLoading.setVisibility(View.GONE);
        gotoNextScreen();
    }

    @Override
    public void onShowSuccess() {
        layoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void onWaitAds() {
        layoutLoading.setVisibility(View.VISIBLE);
    }

    private void gotoNextScreen() {
        // intent stays null until a file is clicked, so ad callbacks that arrive before any click
        // open nothing.
        if (intent != null) {

            startActivity(intent);
        }
    }

    @Override
    public void onItemImageClick(int index) {

    }
}
