/*
 * Callback through which a loaded list of file items is delivered to its implementer.
 */
package com.evvoria.scaner.fragment.home;

import com.evvoria.scaner.model.ItemFile2;

import java.util.ArrayList;

public interface OnLoadDataListener {
    void onLoadData(ArrayList<ItemFile2> listAllFile);
}
