package com.evvoria.scaner.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.evvoria.scaner.model.ItemFile2;

/**
 * Room database of the itemFile table, schema version 1.
 */
@Database(entities = {ItemFile2.class}, version = 1)
public abstract class ItemFileDatabase extends RoomDatabase {
    public abstract ItemFileDao itemFileDao();
}
