package com.evvoria.scaner.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvoria.scaner.utils.Constants;

/**
 * The file list's sort and view choices, kept in the "pdf_extra" preferences file.
 * Sort by: 1 name, 2 date, 3 size. Order: 1 ascending, 2 descending. View as: 1 list, 2 grid.
 * Until a choice is saved: date, descending, list.
 */
public class SharedPrefDB {
    private final SharedPreferences sharedPreferences;

    public SharedPrefDB(Context context) {
        sharedPreferences = context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE);
    }

    public int getSortBy() {
        return sharedPreferences.getInt(Constants.KEY_IS_SET_SORT_BY, Constants.SORT_BY_DATE);
    }

    public void setSortBy(int sortBy) {
        sharedPreferences.edit().putInt(Constants.KEY_IS_SET_SORT_BY, sortBy).apply();
    }

    public int getOrder() {
        return sharedPreferences.getInt(Constants.KEY_IS_SET_ORDER, Constants.SORT_BY_DESCENDING);
    }

    public void setOrder(int order) {
        sharedPreferences.edit().putInt(Constants.KEY_IS_SET_ORDER, order).apply();
    }

    public int getViewAs() {
        return sharedPreferences.getInt(Constants.KEY_IS_SET_VIEW_AS, Constants.VIEW_AS_LIST_VIEW);
    }

    public void setViewAs(int viewAs) {
        sharedPreferences.edit().putInt(Constants.KEY_IS_SET_VIEW_AS, viewAs).apply();
    }
}
