/*
 * Declares the Room data-access methods for the itemFile table; Room runs the SQL in each
 * annotation and maps every returned row to ItemFile2. The read methods form a grid: a filter
 * (rows not in the recycle bin, optionally narrowed to one group of icon_file_type codes;
 * favorites; or rows in the recycle bin) crossed with a sort column (file_name, file_size,
 * icon_file_type or last_modified) and a direction. The writes insert rows, set the favorite and
 * recycle-bin flags of every row with a given file_path, or delete those rows. Each flag update
 * also sets the other flag to 0, so no row it touches is left with both flags at 1.
 */
package com.evvoria.scaner.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.evvoria.scaner.model.ItemFile2;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method is a plain blocking call with no LiveData or Flow wrapper, so callers have to run it
 * off the main thread unless the database was built to allow main-thread queries.
 */
@Dao
public interface ItemFileDao {
    /**
     * Returns every row whatever its flags, in no guaranteed order, since there is no ORDER BY.
     */
    @Query("SELECT * FROM itemFile")
    List<ItemFile2> queryAllFilesDB();

    /**
     * Filter shared by this group: is_move_to_recycle_bin != 1 keeps rows whose flag is 0 or any
     * value other than 1, and icon_file_type must be 3, 4 or 5. file_name uses SQLite's default
     * binary collation, so the sort is case-sensitive by byte value: 'Zeta' comes before 'alpha',
     * and a NULL file_name, which the column allows, sorts first in ascending order.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 3 OR icon_file_type = 4 OR icon_file_type = 5) " +
            "ORDER BY file_name ASC")
    List<ItemFile2> queryPdfFilesNotDeletedSortNameAscendingDB(int isMoveToRecycleBin);

    /**
     * Descending reverses the byte order and moves NULL names to the end.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 3 OR icon_file_type = 4 OR icon_file_type = 5) " +
            "ORDER BY file_name DESC")
    List<ItemFile2> queryPdfFilesNotDeletedSortNameDescendingDB(int isMoveToRecycleBin);


    /**
     * file_size is an INTEGER column, so the sort is numeric: 900 comes before 1200, unlike a text
     * sort where '1200' would come first.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 3 OR icon_file_type = 4 OR icon_file_type = 5) " +
            "ORDER BY file_size ASC")
    List<ItemFile2> queryPdfFilesNotDeletedSortSizeAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 3 OR icon_file_type = 4 OR icon_file_type = 5) " +
            "ORDER BY file_size DESC")
    List<ItemFile2> queryPdfFilesNotDeletedSortSizeDescendingDB(int isMoveToRecycleBin);


    /**
     * Orders by the code alone, so 3s come before 4s before 5s; rows that share a code have no
     * defined order among themselves.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 3 OR icon_file_type = 4 OR icon_file_type = 5) " +
            "ORDER BY icon_file_type ASC")
    List<ItemFile2> queryPdfFilesNotDeletedSortTypeAscendingDB(int isMoveToRecycleBin);

    /**
     * Descending gives the codes as 5, 4, 3, again with no defined order inside one code.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 3 OR icon_file_type = 4 OR icon_file_type = 5) " +
            "ORDER BY icon_file_type DESC")
    List<ItemFile2> queryPdfFilesNotDeletedSortTypeDescendingDB(int isMoveToRecycleBin);


    /**
     * last_modified is an INTEGER NOT NULL column, so ascending puts the smallest value first and
     * no NULLs can occur.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 3 OR icon_file_type = 4 OR icon_file_type = 5) " +
            "ORDER BY last_modified ASC")
    List<ItemFile2> queryPdfFilesNotDeletedSortModifiedAscendingDB(int isMoveToRecycleBin);

    /**
     * Largest last_modified first.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 3 OR icon_file_type = 4 OR icon_file_type = 5) " +
            "ORDER BY last_modified DESC")
    List<ItemFile2> queryPdfFilesNotDeletedSortModifiedDescendingDB(int isMoveToRecycleBin);


    /**
     * Same filter and six sorts as above, narrowed to the single code 2.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 2) " +
            "ORDER BY file_name ASC")
    List<ItemFile2> queryWordFilesNotDeletedSortNameAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 2) " +
            "ORDER BY file_name DESC")
    List<ItemFile2> queryWordFilesNotDeletedSortNameDescendingDB(int isMoveToRecycleBin);


    /**
     * Numeric size sort, smallest first; ties on equal sizes have no defined order.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 2) " +
            "ORDER BY file_size ASC")
    List<ItemFile2> queryWordFilesNotDeletedSortSizeAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 2) " +
            "ORDER BY file_size DESC")
    List<ItemFile2> queryWordFilesNotDeletedSortSizeDescendingDB(int isMoveToRecycleBin);


    /**
     * Every row here has icon_file_type 2, so this ORDER BY ties on all rows and SQLite returns
     * them in whatever order it reads them; the same holds for the type sorts of the other
     * single-code groups below.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 2) " +
            "ORDER BY icon_file_type ASC")
    List<ItemFile2> queryWordFilesNotDeletedSortTypeAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 2) " +
            "ORDER BY icon_file_type DESC")
    List<ItemFile2> queryWordFilesNotDeletedSortTypeDescendingDB(int isMoveToRecycleBin);


    /**
     * Same numeric last_modified sort as the code 3, 4, 5 group, limited to code 2.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 2) " +
            "ORDER BY last_modified ASC")
    List<ItemFile2> queryWordFilesNotDeletedSortModifiedAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND (icon_file_type = 2) " +
            "ORDER BY last_modified DESC")
    List<ItemFile2> queryWordFilesNotDeletedSortModifiedDescendingDB(int isMoveToRecycleBin);


    /**
     * Code 6 group; the equality without parentheses matches the same rows as the parenthesized
     * form used above.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 6 " +
            "ORDER BY file_name ASC")
    List<ItemFile2> queryExcelFilesNotDeletedSortNameAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 6 " +
            "ORDER BY file_name DESC")
    List<ItemFile2> queryExcelFilesNotDeletedSortNameDescendingDB(int isMoveToRecycleBin);


    /**
     * file_size sorts numerically here as well, so 900 precedes 1200.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 6 " +
            "ORDER BY file_size ASC")
    List<ItemFile2> queryExcelFilesNotDeletedSortSizeAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 6 " +
            "ORDER BY file_size DESC")
    List<ItemFile2> queryExcelFilesNotDeletedSortSizeDescendingDB(int isMoveToRecycleBin);


    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 6 " +
            "ORDER BY icon_file_type ASC")
    List<ItemFile2> queryExcelFilesNotDeletedSortTypeAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 6 " +
            "ORDER BY icon_file_type DESC")
    List<ItemFile2> queryExcelFilesNotDeletedSortTypeDescendingDB(int isMoveToRecycleBin);


    /**
     * Smallest last_modified first within code 6.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 6 " +
            "ORDER BY last_modified ASC")
    List<ItemFile2> queryExcelFilesNotDeletedSortModifiedAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 6 " +
            "ORDER BY last_modified DESC")
    List<ItemFile2> queryExcelFilesNotDeletedSortModifiedDescendingDB(int isMoveToRecycleBin);


    /**
     * Code 7 group with the same filter and sort pattern; the file_name sorts stay case-sensitive.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 7 " +
            "ORDER BY file_name ASC")
    List<ItemFile2> queryTextFilesNotDeletedSortNameAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 7 " +
            "ORDER BY file_name DESC")
    List<ItemFile2> queryTextFilesNotDeletedSortNameDescendingDB(int isMoveToRecycleBin);


    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 7 " +
            "ORDER BY file_size ASC")
    List<ItemFile2> queryTextFilesNotDeletedSortSizeAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 7 " +
            "ORDER BY file_size DESC")
    List<ItemFile2> queryTextFilesNotDeletedSortSizeDescendingDB(int isMoveToRecycleBin);


    /**
     * All rows share code 7, so this sort leaves their order undefined.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 7 " +
            "ORDER BY icon_file_type ASC")
    List<ItemFile2> queryTextFilesNotDeletedSortTypeAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 7 " +
            "ORDER BY icon_file_type DESC")
    List<ItemFile2> queryTextFilesNotDeletedSortTypeDescendingDB(int isMoveToRecycleBin);


    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 7 " +
            "ORDER BY last_modified ASC")
    List<ItemFile2> queryTextFilesNotDeletedSortModifiedAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 7 " +
            "ORDER BY last_modified DESC")
    List<ItemFile2> queryTextFilesNotDeletedSortModifiedDescendingDB(int isMoveToRecycleBin);


    /**
     * Code 8 group with the same filter and sort pattern.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 8 " +
            "ORDER BY file_name ASC")
    List<ItemFile2> querySlideFilesNotDeletedSortNameAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 8 " +
            "ORDER BY file_name DESC")
    List<ItemFile2> querySlideFilesNotDeletedSortNameDescendingDB(int isMoveToRecycleBin);


    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 8 " +
            "ORDER BY file_size ASC")
    List<ItemFile2> querySlideFilesNotDeletedSortSizeAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 8 " +
            "ORDER BY file_size DESC")
    List<ItemFile2> querySlideFilesNotDeletedSortSizeDescendingDB(int isMoveToRecycleBin);


    /**
     * All rows share code 8, so this sort leaves their order undefined.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 8 " +
            "ORDER BY icon_file_type ASC")
    List<ItemFile2> querySlideFilesNotDeletedSortTypeAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 8 " +
            "ORDER BY icon_file_type DESC")
    List<ItemFile2> querySlideFilesNotDeletedSortTypeDescendingDB(int isMoveToRecycleBin);


    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 8 " +
            "ORDER BY last_modified ASC")
    List<ItemFile2> querySlideFilesNotDeletedSortModifiedAscendingDB(int isMoveToRecycleBin);

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 AND icon_file_type = 8 " +
            "ORDER BY last_modified DESC")
    List<ItemFile2> querySlideFilesNotDeletedSortModifiedDescendingDB(int isMoveToRecycleBin);


    /**
     * No type filter: every row not in the recycle bin, whatever its icon_file_type, including
     * codes outside the groups above.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 ORDER BY file_name ASC")
    List<ItemFile2> queryAllFilesNotDeletedSortNameAscendingDB();

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 ORDER BY file_name DESC")
    List<ItemFile2> queryAllFilesNotDeletedSortNameDescendingDB();

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 ORDER BY file_size ASC")
    List<ItemFile2> queryAllFilesNotDeletedSortSizeAscendingDB();

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 ORDER BY file_size DESC")
    List<ItemFile2> queryAllFilesNotDeletedSortSizeDescendingDB();

    /**
     * Sorting by code across all types groups the rows, for example 2 before 3 before 6, but
     * leaves the order inside one code undefined.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 ORDER BY icon_file_type ASC")
    List<ItemFile2> queryAllFilesNotDeletedSortTypeAscendingDB();

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 ORDER BY icon_file_type DESC")
    List<ItemFile2> queryAllFilesNotDeletedSortTypeDescendingDB();

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 ORDER BY last_modified ASC")
    List<ItemFile2> queryAllFilesNotDeletedSortModifiedAscendingDB();

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin != 1 ORDER BY last_modified DESC")
    List<ItemFile2> queryAllFilesNotDeletedSortModifiedDescendingDB();

    /**
     * Favorite listings do not check is_move_to_recycle_bin; the flag updates below never leave a
     * row with both flags at 1.
     */
    @Query("SELECT * FROM itemFile WHERE is_favorite == 1 ORDER BY file_name ASC")
    List<ItemFile2> queryAllFilesFavoriteSortNameAscendingDB();

    @Query("SELECT * FROM itemFile WHERE is_favorite == 1 ORDER BY file_name DESC")
    List<ItemFile2> queryAllFilesFavoriteSortNameDescendingDB();

    /**
     * Numeric size sort over favorites, smallest first.
     */
    @Query("SELECT * FROM itemFile WHERE is_favorite == 1 ORDER BY file_size ASC")
    List<ItemFile2> queryAllFilesFavoriteSortSizeAscendingDB();

    @Query("SELECT * FROM itemFile WHERE is_favorite == 1 ORDER BY file_size DESC")
    List<ItemFile2> queryAllFilesFavoriteSortSizeDescendingDB();

    @Query("SELECT * FROM itemFile WHERE is_favorite == 1 ORDER BY icon_file_type ASC")
    List<ItemFile2> queryAllFilesFavoriteSortTypeAscendingDB();

    @Query("SELECT * FROM itemFile WHERE is_favorite == 1 ORDER BY icon_file_type DESC")
    List<ItemFile2> queryAllFilesFavoriteSortTypeDescendingDB();

    @Query("SELECT * FROM itemFile WHERE is_favorite == 1 ORDER BY last_modified ASC")
    List<ItemFile2> queryAllFilesFavoriteSortModifiedAscendingDB();

    @Query("SELECT * FROM itemFile WHERE is_favorite == 1 ORDER BY last_modified DESC")
    List<ItemFile2> queryAllFilesFavoriteSortModifiedDescendingDB();

    /**
     * Matches exactly 1, the complement of the != 1 filter above; because the column is NOT NULL,
     * every row falls into exactly one of the two sets.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin == 1 ORDER BY file_name ASC")
    List<ItemFile2> queryAllFilesDeletedSortNameAscendingDB();

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin == 1 ORDER BY file_name DESC")
    List<ItemFile2> queryAllFilesDeletedSortNameDescendingDB();

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin == 1 ORDER BY file_size ASC")
    List<ItemFile2> queryAllFilesDeletedSortSizeAscendingDB();

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin == 1 ORDER BY file_size DESC")
    List<ItemFile2> queryAllFilesDeletedSortSizeDescendingDB();

    /**
     * Groups recycle-bin rows by code, lowest first, with no defined order inside one code.
     */
    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin == 1 ORDER BY icon_file_type ASC")
    List<ItemFile2> queryAllFilesDeletedSortTypeAscendingDB();

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin == 1 ORDER BY icon_file_type DESC")
    List<ItemFile2> queryAllFilesDeletedSortTypeDescendingDB();

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin == 1 ORDER BY last_modified ASC")
    List<ItemFile2> queryAllFilesDeletedSortModifiedAscendingDB();

    @Query("SELECT * FROM itemFile WHERE is_move_to_recycle_bin == 1 ORDER BY last_modified DESC")
    List<ItemFile2> queryAllFilesDeletedSortModifiedDescendingDB();

    /**
     * No conflict strategy is given, so Room uses ABORT; the table has no unique index apart from
     * the id key, so inserting the same file_path twice stores two rows.
     */
    @Insert
    void insertFileDB(ItemFile2 itemFile2);

    /**
     * Room runs the whole list in one transaction, so a failure on one item stores none of them.
     */
    @Insert
    void insertAllFilesDB(ArrayList<ItemFile2> listItemFiles);

    /**
     * Matches on file_path, so every row with that path changes; a null filePath matches nothing,
     * because NULL == NULL is not true in SQL. Marking a favorite also takes the row out of the
     * recycle bin.
     */
    @Query("UPDATE itemFile SET is_favorite = 1, is_move_to_recycle_bin = 0 WHERE file_path == :filePath")
    void updateFavoriteDB(String filePath);

    /**
     * Clears both flags rather than only the favorite, so the row also ends up outside the recycle
     * bin.
     */
    @Query("UPDATE itemFile SET is_favorite = 0, is_move_to_recycle_bin = 0 WHERE file_path == :filePath")
    void updateUndoFavoriteDB(String filePath);

    /**
     * Moving a row to the recycle bin drops its favorite flag, and updateUndoRecycleBinDB does not
     * bring that flag back.
     */
    @Query("UPDATE itemFile SET is_move_to_recycle_bin = 1, is_favorite = 0 WHERE file_path == :filePath")
    void updateMoveToRecycleBinDB(String filePath);

    /**
     * Returns the rows to the normal listings with both flags at 0.
     */
    @Query("UPDATE itemFile SET is_move_to_recycle_bin = 0, is_favorite = 0 WHERE file_path == :filePath")
    void updateUndoRecycleBinDB(String filePath);

    /**
     * Removes every row with this path outright, so the recycle bin keeps no copy; a null path
     * deletes nothing.
     */
    @Query("DELETE FROM itemFile WHERE file_path == :filePath")
    void deleteFilePath(String filePath);
}
