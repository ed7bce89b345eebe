/*
 * Shows the picked media as a grid of thumbnails in a RecyclerView, followed by an "add" tile
 * while fewer than maxSelectNum items are held. getItemCount reserves the extra slot,
 * getItemViewType marks the slot at index mediaList.size() as type 1, and bindMediaItem uses that
 * type either to draw the add tile, which forwards taps to OnAddClickListener, or to bind a media
 * row with its thumbnail, duration label and delete button. The delete button removes entries
 * straight from the list passed to setMediaList, so the caller's list and this adapter share one
 * state. setMediaList does not notify the RecyclerView, so the caller must refresh it afterwards.
 */
package com.welravia.framelibrary.pictureselector.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welravia.framelibrary.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter {
    protected OnItemClickListener itemClickListener;
    /**
     * Limits how many media items can be held. Once the list reaches this size, getItemCount drops
     * the add tile: with the default 9, three items give four rows and nine give nine.
     */
    private int maxSelectNum = 9;
    private List<LocalMedia> mediaList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnAddClickListener addClickListener;

    public GridImageAdapter(Context context, OnAddClickListener addClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ImageViewHolder instances.
        bindMediaItem((ImageViewHolder) holder, position);
    }

    public ImageViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout, and bindMediaItem decides what the row shows.
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        return holder;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int length;
        if (mediaList.size() < maxSelectNum) {
            length = mediaList.size() + 1;
        } else {
            length = mediaList.size();
        }
        return length;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the trailing add tile and type 2 is a media item.
        int viewType = isAddPosition(position) ? 1 : 2;
        return viewType;
    }

    private boolean isAddPosition(int position) {
        int size = mediaList.size() == 0 ? 0 : mediaList.size();
        // The add tile sits one past the last media item, so with an empty list position 0 is the
        // add tile. When the list is full, getItemCount equals the size, so no position matches.
        return position == size;
    }

    public void bindMediaItem(final ImageViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            holder.image.setImageResource(R.drawable.addimg_1x);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addClickListener.onAddClick();
                }
            });
            // The add tile has nothing to delete. INVISIBLE keeps the view's space, and because
            // holders are recycled, each branch sets the delete view's visibility itself.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The live adapter position is read at click time because earlier removals
                    // shift rows, which makes the bound position stale.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界,具体可参考getAdapterPosition()源码
                    if (index != RecyclerView.NO_POSITION) {
                        mediaList.remove(index);
                        notifyItemRemoved(index);
                        // Rows after the removed one are rebound so their contents match their
                        // shifted positions.
                        notifyItemRangeChanged(index, mediaList.size());
                    }
                }
            });
            LocalMedia media = mediaList.get(position);
            int mimeType = media.getMimeType();
            // The path chosen here is the file Glide loads below.
            String path = "";
            // Path order: the cut path when cut and not compressed, the compressed path whenever
            // compressed, otherwise the original.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            if (media.isCompressed()) {
                File file = new File(media.getCompressPath());
                // Integer division gives whole kilobytes, so 2560 bytes logs "2k".
                long length = file.length() / 1024;
                Log.i("compress image result:", length + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());
            // The duration label starts out visible only for video and hidden for pictures.
            int mediaType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            holder.durationText.setVisibility(mediaType == PictureConfig.TYPE_VIDEO ? View.VISIBLE : View.GONE);
            // Audio rows always show the label, with an audio icon instead of the video icon.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationText.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            }
            // The text is set even when the label is hidden, so a recycled row never keeps an old
            // duration.
            holder.durationText.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.audio_placeholder);
            } else {
                // centerCrop fills the tile, the colour shows while loading, and
                // DiskCacheStrategy.ALL caches both the source and the transformed image.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.image);
            }

            // The row click is attached only when a listener was set before binding, so setting
            // one later affects only rows bound afterwards.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    /**
     * Keeps the given list reference, which the delete button later mutates.
     */
    public void setMediaList(List<LocalMedia> list) {
        this.mediaList = list;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * Holds the thumbnail, duration label and delete container, all looked up once when the holder
     * is created.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView durationText;
        LinearLayout deleteLayout;

        public ImageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.fiv);
            deleteLayout = view.findViewById(R.id.ll_del);
            durationText = view.findViewById(R.id.tv_duration);
        }
    }
}
