/*
 * Runs one spelling question: the word's letters are shuffled into a grid, and tapping one moves
 * it into the answer row above. The used flags, parallel to letters, hide placed letters in the
 * grid, and placed records which letter indexes fill the row and in what order. Every change to
 * placed rebuilds the row in showPlaced. When the row is full it is compared with the word, and
 * the activity is told the result; a wrong spelling puts all letters back.
 */
package com.jalritia.pbook.activity.courseactivity.spellwords.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.helper.AppUtils;

/**
 * One word to spell: its picture and audio, its letters shuffled below; tapped letters go into the
 * row above in order (a tap there gives the letter back). A full row is checked by the activity.
 */
public class SpellWordsFragment extends Fragment {

    /**
     * ButterKnife fills these views in onCreateView, and unbind in onDestroyView clears them.
     */
    public LinearLayout llShowOffWords;
    public View v;
    public RoundImageView iv;
    public ImageView ivSpeaker;
    public RecyclerView rv;

    public Unbinder unbinder;
    public SpellWordsActivity activity;
    public String word;
    public String pic;
    public String audio;
    /** The shuffled letters, and for each whether it is placed in the row. */
    public final List<String> letters = new ArrayList<>();
    public final List<Boolean> used = new ArrayList<>();
    /** Indexes into letters, in the order they were placed. */
    public final List<Integer> placed = new ArrayList<>();
    public LetterAdapter adapter;

    public static SpellWordsFragment newInstance(String word, String pic, String audio) {
        SpellWordsFragment fragment = new SpellWordsFragment();
        Bundle args = new Bundle();
        args.putString("word", word);
        args.putString("pic", pic);
        args.putString("audio", audio);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spell_words, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (SpellWordsActivity) getActivity();
        // Defaults to "", so word is never null; an empty word gives no letters.
        word = getArguments().getString("word", "");
        pic = getArguments().getString("pic");
        audio = getArguments().getString("audio");
        if (TextUtils.isEmpty(pic)) {
            iv.setVisibility(View.GONE);
        } else {
            AppUtils.loadImageWithTypes(activity, iv, pic, -1);
        }
        ivSpeaker.setVisibility(TextUtils.isEmpty(audio) ? View.GONE : View.VISIBLE);
        letters.clear();
        used.clear();
        for (int i = 0; i < word.length(); i++) {
            letters.add(String.valueOf(word.charAt(i)));
            used.add(false);
        }
        // Only letters is shuffled; used is still all false, so its order does not need to follow.
        Collections.shuffle(letters, new Random());
        adapter = new LetterAdapter();
        // One column per letter, up to six: "cat" gets three and a ten-letter word six. The max
        // keeps an empty word at one column.
        rv.setLayoutManager(new GridLayoutManager(activity, Math.max(1, Math.min(letters.size(), 6))));
        rv.setAdapter(adapter);
        return view;
    }

    /**
     * Plays the word's audio through the activity, which releases any earlier player first.
     */
    public void onViewClicked() {
        if (activity != null) {
            activity.playAudio(audio);
        }
    }

    /**
     * index is a position in letters; that letter is hidden in the grid and added to the end of
     * the row.
     */
    public final void placeLetter(int index) {
        used.set(index, true);
        placed.add(index);
        adapter.notifyItemChanged(index);
        showPlaced();
        // Only a full row is checked. Example: "tool" shuffled to [o, l, t, o]; placing 2, 0, 3, 1
        // spells "tool". Because the check compares text, either o may come first.
        if (placed.size() == letters.size()) {
            StringBuilder spelled = new StringBuilder();
            for (int i : placed) {
                spelled.append(letters.get(i));
            }
            if (spelled.toString().equals(word)) {
                activity.onWordRight();
            } else {
                activity.onWordWrong();
                // After a wrong spelling, the row empties and every letter returns to the grid.
                resetLetters();
            }
        }
    }

    public final void takeBack(int position) {
        // position is an int, so List.remove(int) removes the row entry at that position and
        // returns its letter index; later entries shift one place left.
        int index = placed.remove(position);
        used.set(index, false);
        adapter.notifyItemChanged(index);
        // Rebuilding the row also gives every later entry a click listener with its new position.
        showPlaced();
    }

    public final void resetLetters() {
        placed.clear();
        for (int i = 0; i < used.size(); i++) {
            used.set(i, false);
        }
        adapter.notifyDataSetChanged();
        showPlaced();
    }

    public final void showPlaced() {
        // The row is rebuilt from placed each time, and each view's listener keeps the position it
        // had when built.
        llShowOffWords.removeAllViews();
        for (int i = 0; i < placed.size(); i++) {
            View item = LayoutInflater.from(activity).inflate(R.layout.layout_spell_words_answer, llShowOffWords, false);
            ((TextView) item.findViewById(R.id.tv)).setText(letters.get(placed.get(i)));
            final int position = i;
            item.setOnClickListener(view -> takeBack(position));
            llShowOffWords.addView(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    public class LetterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_spell_words_answer, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv)).setText(letters.get(position));
            // Placed letters become INVISIBLE rather than GONE, so the grid keeps its slots and
            // positions still match letters indexes.
            holder.itemView.setVisibility(used.get(position) ? View.INVISIBLE : View.VISIBLE);
            holder.itemView.setOnClickListener(view -> {
                // used is checked at click time, so a letter already in the row is not placed
                // twice.
                if (!used.get(holder.getAdapterPosition())) {
                    placeLetter(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return letters.size();
        }
    }
}
