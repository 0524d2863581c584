/*
 * Implements ItemFileDatabase on Room's SQLite helpers: it creates, checks and opens the single
 * itemFile table, tracks writes to it, and hands out one shared ItemFileDao. createOpenHelper
 * supplies a RoomOpenHelper delegate whose hooks Room calls when the database file is first
 * created, opened, migrated or checked against the expected schema, and each hook passes the event
 * on to the registered database callbacks in list order. clearAllTables empties the table and then
 * compacts the file. The schema version is 1, and there are no migrations or auto-migrations.
 */
package com.evvoria.scaner.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemFileDatabase_Impl extends ItemFileDatabase {
  // volatile so that a DAO assigned inside the synchronized block of itemFileDao is seen fully
  // built by threads that read it without taking the lock.
  private volatile ItemFileDao _itemFileDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) fixes the schema version that Room compares with the version stored in the
    // database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // id is the only primary-key column and SQLite assigns it; file_path and file_name are the
        // only nullable columns, and there is no index, so duplicate paths are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itemFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon_file_type` INTEGER NOT NULL, `file_path` TEXT, `file_name` TEXT, `last_modified` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `is_move_to_recycle_bin` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema hash in a single row that INSERT OR REPLACE keeps unique, so later
        // opens can compare it with the hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8d06c014423b6b2a083fe8108130183')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Drops only itemFile and then tells the callbacks that a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `itemFile`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so a
        // callback that queries the database finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Each expected column carries its type, NOT NULL flag and primary-key position (1 for id,
        // 0 for the rest); all of these must match what TableInfo.read finds.
        final HashMap<String, TableInfo.Column> _columnsItemFile = new HashMap<String, TableInfo.Column>(8);
        _columnsItemFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFile.put("icon_file_type", new TableInfo.Column("icon_file_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFile.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFile.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFile.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFile.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFile.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFile.put("is_move_to_recycle_bin", new TableInfo.Column("is_move_to_recycle_bin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemFile = new TableInfo("itemFile", _columnsItemFile, _foreignKeysItemFile, _indicesItemFile);
        final TableInfo _existingItemFile = TableInfo.read(_db, "itemFile");
        // Any difference, such as an extra column or a changed nullability, fails validation, and
        // Room stops the open with this message listing the expected and the found table.
        if (! _infoItemFile.equals(_existingItemFile)) {
          return new RoomOpenHelper.ValidationResult(false, "itemFile(com.evvoria.scaner.model.ItemFile2).\n"
                  + " Expected:\n" + _infoItemFile + "\n"
                  + " Found:\n" + _existingItemFile);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c8d06c014423b6b2a083fe8108130183", "2a7fbc098c939e6040407a733f7f01bc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration picks the concrete SQLite helper; this method only
    // supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only itemFile is observed, and no views or shadow tables feed into it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "itemFile");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `itemFile`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended: a full WAL checkpoint writes the deletion into the
      // main file, and VACUUM, which SQLite refuses inside a transaction, runs only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the DAO class, so Room can check that every converter the DAO needs was supplied.
    _typeConvertersMap.put(ItemFileDao.class, ItemFileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations: an empty list, in line with the empty spec set above.
    return Arrays.asList();
  }

  // Double-checked lazy creation: the first caller builds ItemFileDao_Impl under the lock, and
  // every later caller gets that same instance without locking.
  @Override
  public ItemFileDao itemFileDao() {
    if (_itemFileDao != null) {
      return _itemFileDao;
    } else {
      synchronized(this) {
        if(_itemFileDao == null) {
          _itemFileDao = new ItemFileDao_Impl(this);
        }
        return _itemFileDao;
      }
    }
  }
}
