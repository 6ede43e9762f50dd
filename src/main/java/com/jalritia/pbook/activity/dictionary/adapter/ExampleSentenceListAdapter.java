/*
 * Shows a numbered list of example sentences for a word and colors each case-insensitive
 * occurrence of the searched word inside each sentence. setData stores the sentences and the
 * search word, replacing a null word with an empty string, and refreshes. getView recycles rows
 * through a ViewHolder, applies the bundled font, builds the highlighted text, writes a 1-based
 * number and attaches throttled click handlers. Row taps and say-icon taps go to the single
 * ItemButtonClickListener registered with setOnItemBtnClickListener, passing the sentence's audio,
 * id and text.
 */
package com.jalritia.pbook.activity.dictionary.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.dictionary.IndividualWordDetailInfo;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util3.ThrottledClickListener;

public class ExampleSentenceListAdapter extends BaseAdapter {

    private List<IndividualWordDetailInfo.SentenceListBean> dataList;

    private Context context;

    /**
     * Loaded once from the assets folder in the constructor and applied to every row's sentence
     * text.
     */
    private Typeface fontFace;

    private ExampleSentenceListAdapter.ItemButtonClickListener listener;

    //搜索框的词语
    private String word;

    /**
     * Row callbacks: onListenClick receives the sentence audio when the row is tapped, and
     * onSayClick receives the sentence id, text and audio when the say icon is tapped.
     */
    public interface ItemButtonClickListener {
        void onSayClick(String sentenceId,String sentenceName,String sentenceAudio);
        void onListenClick(String sentenceAudio);
    }

    public void setOnItemBtnClickListener(ItemButtonClickListener listener){
        this.listener = listener;
    }

    public ExampleSentenceListAdapter(Context context){
        this.context = context;
        fontFace = Typeface.createFromAsset(context.getAssets(), "PoppinsSemiBold.ttf");
    }

    public class ViewHolder {
        public LinearLayout baseLayout;
        public ImageView listenIcon,sayIcon;
        public TextView positionText,sentenceText;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View rowView = convertView;

        if (rowView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.item_example_sentence, parent, false);
            holder.baseLayout = rowView.findViewById(R.id.ll_base);
            holder.positionText = rowView.findViewById(R.id.tv_position);
            holder.sentenceText = rowView.findViewById(R.id.tv_example_sentence);
            holder.listenIcon = rowView.findViewById(R.id.iv_listen);
            holder.sayIcon = rowView.findViewById(R.id.iv_say);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        holder.sentenceText.setTypeface(fontFace);//设置自定义字体

        // Any exception while binding is printed and swallowed, and the row is returned showing
        // whatever its views already held.
        try{
            IndividualWordDetailInfo.SentenceListBean info = getItem(position);
            if(info!=null){
                String sentenceName = info.getSentence_name();
                String sentenceAudio = info.getSentence_audio();
                String sentenceId = info.getSentence_id();

                //不区分大小写替换
                if(sentenceName!=null && sentenceName.toLowerCase().contains(word.toLowerCase())){
                    //关键词变色
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sentenceName);
                    // Pattern.quote makes the search word match literally, so characters such as a
                    // dot or bracket are not read as regex syntax. Matching runs on the
                    // lower-cased sentence, and the found offsets are applied to the original
                    // text. For example, the word "Cat" in "The cat sat" colors offsets 4 to 7.
                    Pattern pattern=Pattern.compile(Pattern.quote(word.toLowerCase()));//正则表达式工具类
                    Matcher matcher=pattern.matcher(sentenceName.toLowerCase());
                    //找出关键词
                    while(matcher.find()){
                        int start = matcher.start();
                        int end = matcher.end();

                        //不考虑大小写，只取原文的关键词
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_f86055));
                        spannableStringBuilder.setSpan(colorSpan, start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    holder.sentenceText.setText(spannableStringBuilder);
                }else{
                    holder.sentenceText.setText(sentenceName);
                }

                // Numbering is 1-based, so position 0 shows "1".
                holder.positionText.setText(String.valueOf(position + 1));

                // Listeners are replaced on every bind so that a recycled row reports the sentence
                // it currently shows; the values come from this bind's local variables.
                holder.baseLayout.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onThrottledClick() {
                        if(listener!=null){listener.onListenClick(sentenceAudio);}
                    }
                });

                holder.sayIcon.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onThrottledClick() {
                        listener.onSayClick(sentenceId,sentenceName,sentenceAudio);
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return rowView;
    }

    /**
     * The word is stored so getView can highlight it, and a null word is replaced so the
     * lower-casing in getView always has a string.
     */
    public void setData(List<IndividualWordDetailInfo.SentenceListBean> dataList,String word) {
        this.dataList = dataList;
        this.word = word;
        if(this.word==null){
            this.word = "";
        }
        notifyDataSetChanged();
    }

    @Override
    public IndividualWordDetailInfo.SentenceListBean getItem(int position) {
        if (dataList == null) return null;
        return dataList.get(position);
    }

    @Override
    public int getCount() {
        if (dataList == null) return 0;
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
