/*
 * Binds a list of ItemFile2 records to RecyclerView rows in a list or grid layout, showing name,
 * date, size, reading progress and a favorite toggle. Each bind reads the stored reading
 * percentage and favorite flag through Utils and keeps the static HomeActivity2.listFileFavorite
 * in step with that flag. Tapping a row makes viewDocument build a viewer Intent and pass it to
 * the OnItemFileListener2. A long press or the more button opens a dialog for pinning a shortcut,
 * showing file info, sharing, or removing the row from the list.
 */
package com.evvoria.scaner.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.activity.viewer.OfficeViewerActivity;
import com.evvoria.scaner.activity.viewer.PdfViewerActivityKt;
import com.evvoria.scaner.callback.OnItemFileListener2;
import com.evvoria.scaner.model.ItemFile2;
import com.evvoria.scaner.utils.Utiljava;
import com.evvoria.scaner.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class ItemFileAdapter extends RecyclerView.Adapter<ItemFileAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so removals made from the delete dialog also change the list
     * the caller passed in.
     */
    private ArrayList<ItemFile2> items;
    private Context context;
    /**
     * Read for every new holder in onCreateViewHolder, so switching between list and grid needs a
     * new adapter; a null value throws when it is unboxed there.
     */
    private Boolean isGrid;


    /**
     * viewDocument calls this without a null check, so it must be set before any row is tapped.
     */
    private OnItemFileListener2 mOnItemFileListener;

    public ItemFileAdapter(Context context, ArrayList<ItemFile2> items, Boolean isGrid) {
        this.context = context;
        this.items = items;
        this.isGrid = isGrid;

    }

    /**
     * Returns the live list, so the caller sees removals made by the delete dialog.
     */
    public ArrayList<ItemFile2> getData() {
        return items;
    }

    /**
     * Replaces the list and rebinds every row; setData2 below has the same effect.
     */
    public void setData(ArrayList<ItemFile2> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setData2(ArrayList<ItemFile2> items2) {
        this.items = items2;
        notifyDataSetChanged();
    }

    public void setOnItemFileClickListener(OnItemFileListener2 onItemFileClickListener) {
        this.mOnItemFileListener = onItemFileClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Both layouts must hold every id that ViewHolder looks up, or the later calls on those
        // views throw.
        if (isGrid) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_file_grid, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_file, parent, false);
        }
        return new ViewHolder(view);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handlers below capture this position at bind time, so rows after a removal
        // must be rebound to get the shifted value.
        ItemFile2 item = items.get(position);

        Log.d("getProgressReading", ": " + item.getFileName() + "----" + Utils.INSTANCE.getProgressReadingSharePreference(context, item.getFilePath()));

        // The color is reset on each bind because holders are recycled; without it, a reused row
        // that once showed complete would keep that color.
        holder.tvStatusReading.setTextColor(ContextCompat.getColor(context, R.color.item_file_status_reading_text));
        // A stored value of 100 or more shows the complete text, any other non-zero value shows as
        // a percentage (42 gives "42%"), and 0 shows the new text.
        if (Utils.INSTANCE.getProgressReadingSharePreference(context, item.getFilePath()) >= 100) {
            holder.tvStatusReading.setText(R.string.txt_complete);
            Log.d("tvStatusReading", ": complete       " + item.getFileName());

            holder.tvStatusReading.setTextColor(ContextCompat.getColor(context, R.color.textview_complete));

        } else if (Utils.INSTANCE.getProgressReadingSharePreference(context, item.getFilePath()) != 0) {
            holder.tvStatusReading.setText(Utils.INSTANCE.getProgressReadingSharePreference(context, item.getFilePath()) + "%");
        }
        // This check stands apart from the chain above but matches only when neither branch above
        // it did.
        if (Utils.INSTANCE.getProgressReadingSharePreference(context, item.getFilePath()) == 0) {
            holder.tvStatusReading.setText(R.string.txt_new);
        }


        // The bar is animated to the same stored value, so a value of 42 fills it to 42.
        holder.linearProgressIndicator.setProgressCompat(Utils.INSTANCE.getProgressReadingSharePreference(context, item.getFilePath()), true);


        holder.ivIconFileType.setImageResource(item.getIconFileType());
        // The row shows the name without its .pdf suffix, but the marquee selection lets a long
        // name scroll.
        holder.tvFileName.setText(removePDF(item.getFileName()));
        holder.tvFileName.setSelected(true);
        // "hh" with "aa" gives a 12-hour clock with an AM/PM marker.
        holder.tvLastModified.setText(DateFormat.format("yyyy-MM-dd  hh:mm aa", item.getLastModified()));
        holder.tvFileSize.setText(Formatter.formatShortFileSize(context, item.getFileSize()));

        // The flag stored through Utils decides the icon, and the shared favorites list is made to
        // match it for every row that gets bound; contains and remove rely on ItemFile2's
        // equality.
        if (Utils.INSTANCE.isFileFavorite(item.getFilePath(), context)) {
            holder.ivFavorite.setImageResource(R.drawable.ic_baseline_favorite_24);

            if (!HomeActivity2.listFileFavorite.contains(item)) {
                Log.d("chooseFavourite", "item path: " + item.getFilePath());
                HomeActivity2.listFileFavorite.add(item);
                Log.d("chooseFavourite", "If ItemFileAdapter: " + HomeActivity2.listFileFavorite.size() + "-----item:" + item);


            }
        } else {
            if (HomeActivity2.listFileFavorite.contains(item)) {
                HomeActivity2.listFileFavorite.remove(item);
            }
            holder.ivFavorite.setImageResource(R.drawable.ic_baseline_favorite_border_24);
        }

        holder.clItemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The favorite flag is read again at tap time rather than at bind time, so the
                // viewer gets the value after any toggle.
                viewDocument(item.getFileName(), item.getFilePath(), Utils.INSTANCE.isFileFavorite(item.getFilePath(), context));

            }
        });
        holder.clItemContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Passes the model's own isFavorite field, not the flag Utils stores; returning
                // true consumes the long press, so the plain click does not also fire.
                showMoreActionDialog(item.getIconFileType(), item.getFilePath(), item.getFileName(), item.getLastModified(), item.getFileSize(), item.isFavorite(), position);
                return true;
            }
        });

        holder.ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored flag and the shared favorites list together and updates the
                // icon at once. favoriteCount counts the model's isFavorite field, which this
                // handler does not change, and is only logged.
                int favoriteCount = 0;
                if (Utils.INSTANCE.isFileFavorite(item.getFilePath(), context)) {
                    holder.ivFavorite.setImageResource(R.drawable.ic_baseline_favorite_border_24);
                    if (HomeActivity2.listFileFavorite.contains(item)) {
                        HomeActivity2.listFileFavorite.remove(item);
                    }

                    Log.d("listFileFavorite", ": " + HomeActivity2.listFileFavorite.size());
                    Utils.INSTANCE.setFileFavorite(item.getFilePath(), context, false);
                } else {
                    Log.d("listFileFavorite", ": " + HomeActivity2.listFileFavorite.size());
                    if (!HomeActivity2.listFileFavorite.contains(item)) {
                        HomeActivity2.listFileFavorite.add(item);
                    }


                    holder.ivFavorite.setImageResource(R.drawable.ic_baseline_favorite_24);
                    Utils.INSTANCE.setFileFavorite(item.getFilePath(), context, true);
                }

                // Rebinds every row, which reruns the favorite sync in onBindViewHolder for each
                // bound item.
                notifyDataSetChanged();
                for (ItemFile2 itemFile2 : items) {
                    if (itemFile2.isFavorite()) {
                        favoriteCount++;
                    }
                }
                Log.d("ItemFileAdapter", "onClick: " + favoriteCount);

            }
        });


        holder.ivMoreAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreActionDialog(item.getIconFileType(), item.getFilePath(), item.getFileName(), item.getLastModified(), item.getFileSize(), item.isFavorite(), position);
            }
        });

    }

    /**
     * Cuts the name at the last ".pdf", so "report.pdf" gives "report" and "a.pdf.txt" gives "a".
     * A name with no match, or ".pdf" itself at index 0, is returned unchanged. The match is
     * case-sensitive, so "X.PDF" stays whole; a null name throws.
     */
    public static String removePDF(String name) {
        int lastIndex = name.lastIndexOf(".pdf");
        if (lastIndex > 0) {
            return name.substring(0, lastIndex);
        }
        return name;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout clItemContent;
        private ImageView ivIconFileType;
        private TextView tvFileName;
        private TextView tvLastModified;
        private TextView tvStatusReading;
        private LinearProgressIndicator linearProgressIndicator;
        private TextView tvFileSize;
        private ImageView ivFavorite;
        private ImageView ivMoreAction;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            clItemContent = itemView.findViewById(R.id.clItemContent);
            ivIconFileType = itemView.findViewById(R.id.ivIconFileType);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            tvLastModified = itemView.findViewById(R.id.tvLastModified);

            tvStatusReading = itemView.findViewById(R.id.tvStatusReading);
            linearProgressIndicator = itemView.findViewById(R.id.linearProgressIndicator);
            tvFileSize = itemView.findViewById(R.id.tvFileSize);
            ivFavorite = itemView.findViewById(R.id.ivFavorite);
            ivMoreAction = itemView.findViewById(R.id.ivMoreAction);
        }
    }

    /**
     * Fills the dialog header with the file's icon, name, date and size, shows it, then wires four
     * actions. Each action dismisses this dialog after starting its own work. The values come in
     * as arguments, so the dialog keeps showing what was bound even if the item changes later.
     */
    private void showMoreActionDialog(int iconFileType, String filePath, String fileName, long lastModified, long fileSize, boolean isFavorite, int position) {
        Dialog dialog = Utiljava.onCreateAnimDialog(context, R.layout.dialog_anim_more_action, R.style.DialogSlideAnim, true);

        ImageView imageView = dialog.findViewById(R.id.ivIconFileType);
        imageView.setImageResource(iconFileType);

        TextView tvName = dialog.findViewById(R.id.tvFileName);
        tvName.setText(fileName);
        TextView tvLastModified = dialog.findViewById(R.id.tvLastModified);
        tvLastModified.setText(DateFormat.format("yyyy-MM-dd  hh:mm aa", lastModified));
        TextView tvFileSize = dialog.findViewById(R.id.tvFileSize);
        tvFileSize.setText(Formatter.formatShortFileSize(context, fileSize));

        dialog.show();


        LinearLayout llCreateShortcut = dialog.findViewById(R.id.llCreateShortcut);
        llCreateShortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // createShortcut is marked for API 28 (P), so older devices get a toast instead of
                // a pin request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    createShortcut(iconFileType, filePath, fileName, isFavorite);
                } else {
                    Toast.makeText(context, "Your device can't perform this function", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();

            }
        });


        LinearLayout llInfoFile = dialog.findViewById(R.id.llInfoFile);
        llInfoFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a second dialog; the date here has no time part, unlike the row and the
                // header.
                Dialog dialogInfo = Utiljava.onCreateNormalDialog(context, R.layout.dialog_info_file, true);

                TextView tvName = dialogInfo.findViewById(R.id.tvNameReal);
                tvName.setText(fileName);

                TextView tvSize = dialogInfo.findViewById(R.id.tvSizeReal);
                tvSize.setText(Formatter.formatShortFileSize(context, fileSize));

                TextView tvDate = dialogInfo.findViewById(R.id.tvDateReal);
                tvDate.setText(DateFormat.format("yyyy-MM-dd", lastModified));

                TextView tvPath = dialogInfo.findViewById(R.id.tvPathReal);
                tvPath.setText(filePath);
                dialogInfo.show();

                dialog.dismiss();
            }
        });
        LinearLayout llShareFile = dialog.findViewById(R.id.llShareFile);
        llShareFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for this authority.
                Uri uriFile = FileProvider.getUriForFile(context, "com.evvoria.scaner.provider", new File(filePath));
                // The content URI, not the raw path, is shared so the receiving app can read the
                // file through the provider.
                Intent sendIntent = Utiljava.createFileShareIntent(context.getString(R.string.txt_share), uriFile);
                context.startActivity(Intent.createChooser(sendIntent, "share.."));
                dialog.dismiss();



            }
        });
        LinearLayout llMoveToRecycleBin = dialog.findViewById(R.id.llMoveToRecycleBin);
        llMoveToRecycleBin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A confirmation dialog is shown first, and the action dialog closes right after
                // it; nothing is removed unless the user taps remove.
                Dialog dialogNext = Utiljava.onCreateNormalDialog(context, R.layout.dialog_delete, true);
                dialogNext.show();

                TextView tvCancel = dialogNext.findViewById(R.id.tvCancel);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogNext.dismiss();
                    }
                });

                TextView tvRemove = dialogNext.findViewById(R.id.tvRemove);
                tvRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Sets the model's flag before dropping it from the list, so any other
                        // holder of the same ItemFile2 sees it as moved. The file on disk is not
                        // touched in this method.
                        items.get(position).setMoveToRecycleBin(true);
                        items.remove(position);
                        notifyItemRemoved(position);
                        // rebind the following rows so their click handlers get the shifted positions
                        notifyItemRangeChanged(position, items.size() - position);
                        dialogNext.dismiss();
                    }
                });
                dialog.dismiss();
            }
        });


    }

    /**
     * Picks the viewer from the name's suffix: .pdf opens PdfViewerActivityKt, and .doc, .docx,
     * .xls, .xlsx, .ppt, .pptx and .txt open OfficeViewerActivity. Each Intent carries the path
     * and favorite flag as extras, the file is recorded as recent, and the Intent goes to the
     * listener instead of being started here. The checks are case-sensitive, so a name such as
     * "scan.PDF" does nothing.
     */
    private void viewDocument(String fileName, String filePath, boolean isFavorite) {
        if (fileName.endsWith(".pdf")) {
            Intent intent = new Intent(context, PdfViewerActivityKt.class);
            intent.putExtra("file_path", filePath);
            intent.putExtra("is_favorite", isFavorite);


            Log.d("fileIsFavorite", "viewDocument: " + fileName + "filePath" + filePath + "isFavorite" + isFavorite);
            Utils.INSTANCE.setFileRecent(filePath, context);
            Log.d("viewDocument", "pdf: ");
            mOnItemFileListener.onItemFileClick(intent);

        } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
            Intent intent = new Intent(context, OfficeViewerActivity.class);
            intent.putExtra("file_path", filePath);
            intent.putExtra("is_favorite", isFavorite);


            Utils.INSTANCE.setFileRecent(filePath, context);
            Log.d("viewDocument", "doc: ");
            mOnItemFileListener.onItemFileClick(intent);


        } else if (fileName.endsWith(".xlsx") || fileName.endsWith(".xls")) {
            Intent intent = new Intent(context, OfficeViewerActivity.class);
            intent.putExtra("file_path", filePath);
            intent.putExtra("is_favorite", isFavorite);

            Utils.INSTANCE.setFileRecent(filePath, context);
            Log.d("viewDocument", "xlsx: ");
            mOnItemFileListener.onItemFileClick(intent);


        } else if (fileName.endsWith(".pptx") || fileName.endsWith(".ppt")) {
            Intent intent = new Intent(context, OfficeViewerActivity.class);
            intent.putExtra("file_path", filePath);
            intent.putExtra("is_favorite", isFavorite);


            Utils.INSTANCE.setFileRecent(filePath, context);
            Log.d("viewDocument", "pptx: ");
            mOnItemFileListener.onItemFileClick(intent);


        } else if (fileName.endsWith(".txt")) {
            Intent intent = new Intent(context, OfficeViewerActivity.class);
            intent.putExtra("file_path", filePath);
            intent.putExtra("is_favorite", isFavorite);


            Utils.INSTANCE.setFileRecent(filePath, context);
            mOnItemFileListener.onItemFileClick(intent);


        }


    }

    /**
     * Mirrors viewDocument's suffix rules but sets ACTION_VIEW on the Intent, which a shortcut
     * needs. The shortcut id is "shortcut_id" plus the path, so it differs for each file path, and
     * both labels use the full file name including its extension.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private void createShortcut(int iconFileType, String filePath, String fileName, boolean isFavorite) {
        Intent shortcutIntent = new Intent();

        // Only these suffixes give the intent an action. ShortcutInfo rejects an intent without
        // one, so other types are not pinned.
        if (fileName.endsWith(".pdf")) {
            shortcutIntent.setClass(context, PdfViewerActivityKt.class);
            shortcutIntent.setAction(Intent.ACTION_VIEW);
            shortcutIntent.putExtra("file_path", filePath);
            shortcutIntent.putExtra("is_favorite", isFavorite);
        } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
            shortcutIntent.setClass(context, OfficeViewerActivity.class);
            shortcutIntent.setAction(Intent.ACTION_VIEW);
            shortcutIntent.putExtra("file_path", filePath);
            shortcutIntent.putExtra("is_favorite", isFavorite);

        } else if (fileName.endsWith(".xlsx") || fileName.endsWith(".xls")) {
            shortcutIntent.setClass(context, OfficeViewerActivity.class);
            shortcutIntent.setAction(Intent.ACTION_VIEW);
            shortcutIntent.putExtra("file_path", filePath);
            shortcutIntent.putExtra("is_favorite", isFavorite);

        } else if (fileName.endsWith(".pptx") || fileName.endsWith(".ppt")) {
            shortcutIntent.setClass(context, OfficeViewerActivity.class);
            shortcutIntent.setAction(Intent.ACTION_VIEW);
            shortcutIntent.putExtra("file_path", filePath);
            shortcutIntent.putExtra("is_favorite", isFavorite);

        } else if (fileName.endsWith(".txt")) {
            shortcutIntent.setClass(context, OfficeViewerActivity.class);
            shortcutIntent.setAction(Intent.ACTION_VIEW);
            shortcutIntent.putExtra("file_path", filePath);
            shortcutIntent.putExtra("is_favorite", isFavorite);

        }

        // ContextCompat returns null when the service is missing.
        ShortcutManager shortcutManager = ContextCompat.getSystemService(context, ShortcutManager.class);


       // With no ShortcutManager, a launcher that cannot pin, or a type without a viewer, the
       // request is dropped without notice.
       if (shortcutManager!=null && shortcutIntent.getAction() != null){
           if (shortcutManager.isRequestPinShortcutSupported()) {
               ShortcutInfo pinShortcutInfo =
                       new ShortcutInfo.Builder(context, "shortcut_id" + filePath)
                               .setShortLabel(fileName)
                               .setLongLabel(fileName)
                               .setIcon(Icon.createWithResource(context, iconFileType))
                               .setIntent(shortcutIntent)
                               .build();

               Intent pinnedShortcutCallbackIntent =
                       shortcutManager.createShortcutResultIntent(pinShortcutInfo);

               // The broadcast PendingIntent uses request code 0 and FLAG_IMMUTABLE; Android 12
               // and later require an explicit mutability flag.
               PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                       pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE);

               shortcutManager.requestPinShortcut(pinShortcutInfo,
                       successCallback.getIntentSender());}

       }

    }
}
