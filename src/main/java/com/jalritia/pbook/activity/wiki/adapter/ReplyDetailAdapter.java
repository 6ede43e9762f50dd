/*
 * Feeds a ListView with the read-only blocks of one reply, each a QuestionOrReplyUploadInfo. Every
 * block is classified by what it holds: audio takes priority over image, and image over text. Each
 * getView call inflates a new row for that class. The audio row reuses the editor's audio layout
 * with its delete icon hidden, so nothing can be removed here.
 */
package com.jalritia.pbook.activity.wiki.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.List;

import app.helper.AppUtils;

public class ReplyDetailAdapter extends BaseAdapter {
    private static final int VIEW_TYPE_EDITTEXT=0;
    private static final int VIEW_TYPE_IMAGEVIEW=1;
    private static final int VIEW_TYPE_AUDIOBTN=2;
    private Context context;
    private List<QuestionOrReplyUploadInfo> dataList;
    private AudioManager audioManager;
    public Handler handler;
    public ReplyDetailAdapter(Context context, AudioManager audioManager, List<QuestionOrReplyUploadInfo> contentList){
        this.context=context;
        this.audioManager=audioManager;
        // Keeps the caller's list itself, so changes made to it appear after the adapter is told
        // the data changed.
        this.dataList=contentList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return dataList==null?0:dataList.size();
    }

    @Override
    public QuestionOrReplyUploadInfo getItem(int position) {
        // Returns null when no list was given; getView then returns null without inflating
        // anything.
        return dataList==null?null:dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when blocks are inserted or
        // removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires getItemViewType to return values from 0 to this count minus one; the
        // three VIEW_TYPE constants cover 0, 1 and 2.
        return 3;
    }


    public class TextItemHolder{
        public TextView text;
    }
    public class ImageItemHolder{
        public ImageView image;
    }
    public class AudioItemHolder{
        public WikiRadioBtn radioBtn;
        public ImageView deleteView;
    }
    @Override
    public int getItemViewType(int position) {
        // Example: a block with both audio "x.mp3" and image "y.jpg" is an audio row, and a block
        // with neither is a text row even when its text is empty.
        QuestionOrReplyUploadInfo info=dataList.get(position);
        if (!TextUtils.isEmpty(info.getAudio())){
            return VIEW_TYPE_AUDIOBTN;
        }else if (!TextUtils.isEmpty(info.getImage())){
            return VIEW_TYPE_IMAGEVIEW;
        }else {
            return VIEW_TYPE_EDITTEXT;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final QuestionOrReplyUploadInfo info=getItem(position);
        if (info==null){
            return null;
        }
        int viewType=getItemViewType(position);
        if (viewType==VIEW_TYPE_EDITTEXT){
            return textViewHandle(parent,info);
        }else if (viewType==VIEW_TYPE_IMAGEVIEW){
            return imageViewHandle(parent,info);
        }else {
            return audioViewHandle(parent,info);
        }
    }

    /********************** TextView Handle ************************************/
    private View textViewHandle(ViewGroup parent,QuestionOrReplyUploadInfo info) {
        // Text blocks show getTxt() in item_text's TextView.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(info.getTxt());
        return view;
    }
    /********************** TextView Handle ************************************/

    /********************** ImageView Handle ************************************/
    private View imageViewHandle(ViewGroup parent,QuestionOrReplyUploadInfo info) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_show_image, parent, false);
        ImageView imageView=view.findViewById(R.id.iv);
        int screenWidth=context.getResources().getDisplayMetrics().widthPixels;
        // The block's image value is handed to AppUtils.loadImageWithTypes as the source.
        AppUtils.loadImageWithTypes(context, imageView, info.getImage(), -1);
        return view;
    }
    /********************** ImageView Handle ************************************/

    /********************** AudioButton Handle ************************************/
    private View audioViewHandle(ViewGroup parent,QuestionOrReplyUploadInfo info) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_edit_audio, parent, false);
        WikiRadioBtn radioBtn=view.findViewById(R.id.radio_btn);
        // The public handler field and the shared AudioManager go to the button as they stand when
        // the row is created.
        radioBtn.bind(info.getAudio(),handler,audioManager);
        ImageView deleteView=view.findViewById(R.id.iv_delete);
        // Hidden because this list only displays a reply, while the reused layout is built for the
        // editor.
        deleteView.setVisibility(View.GONE);
        return view;
    }
    /********************** AudioButton Handle ************************************/
}
