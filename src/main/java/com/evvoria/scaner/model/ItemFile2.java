package com.evvoria.scaner.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One document of the file lists: its type icon, path, name, modification time (epoch
 * milliseconds), size in bytes and the favorite and recycle-bin flags. Stored by Room as a row of
 * itemFile. Two items are equal when they name the same file path, so list contains and remove
 * find a file whichever list built its item.
 */
@Entity(tableName = "itemFile")
public class ItemFile2 {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    /**
     * A drawable resource id, such as R.drawable.ic_pdf.
     */
    @ColumnInfo(name = "icon_file_type")
    private int iconFileType;

    @ColumnInfo(name = "file_path")
    private String filePath;

    @ColumnInfo(name = "file_name")
    private String fileName;

    @ColumnInfo(name = "last_modified")
    private long lastModified;

    @ColumnInfo(name = "file_size")
    private long fileSize;

    @ColumnInfo(name = "is_favorite")
    private boolean isFavorite;

    @ColumnInfo(name = "is_move_to_recycle_bin")
    private boolean isMoveToRecycleBin;

    /**
     * An empty item, also used as the placeholder row of a native ad slot. Its path and name are
     * null.
     */
    public ItemFile2() {
    }

    @Ignore
    public ItemFile2(int iconFileType, String filePath, String fileName, long lastModified, long fileSize, boolean isFavorite, boolean isMoveToRecycleBin) {
        this.iconFileType = iconFileType;
        this.filePath = filePath;
        this.fileName = fileName;
        this.lastModified = lastModified;
        this.fileSize = fileSize;
        this.isFavorite = isFavorite;
        this.isMoveToRecycleBin = isMoveToRecycleBin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIconFileType() {
        return iconFileType;
    }

    public void setIconFileType(int iconFileType) {
        this.iconFileType = iconFileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isMoveToRecycleBin() {
        return isMoveToRecycleBin;
    }

    public void setMoveToRecycleBin(boolean moveToRecycleBin) {
        isMoveToRecycleBin = moveToRecycleBin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemFile2)) return false;
        return Objects.equals(filePath, ((ItemFile2) o).filePath);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(filePath);
    }

    @Override
    public String toString() {
        return "ItemFile2{" + "filePath='" + filePath + '\'' + ", fileName='" + fileName + '\'' + '}';
    }
}
