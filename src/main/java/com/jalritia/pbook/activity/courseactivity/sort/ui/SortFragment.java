/*
 * Runs one sorting question. The items are shuffled once into start, and order holds the item
 * index shown at each row. A long press lifts a row into the DragRelativeLayout and marks it as
 * dragging. Touch moves then move the picture and, through dragTo, move the item in order to the
 * row under the finger. Submit shows each item's right number and reports to SortActivity; a right
 * order sets done, which stops further drags, clears and submits.
 */
package com.jalritia.pbook.activity.courseactivity.sort.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.databinding.FragmentSortBinding;
import com.jalritia.pbook.databinding.ItemSortIndexBinding;
import com.jalritia.pbook.databinding.ItemSortQuestionStem1Binding;
import com.jalritia.pbook.databinding.ItemSortQuestionStemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.helper.AppUtils;

/**
 * One sorting question: its items (a text, or a picture where the model has one) come shuffled;
 * the learner drags them into order beside the row numbers and submits. A wrong order shows each
 * item's right number; clear puts the items back as they came.
 */
public class SortFragment extends Fragment {

    public FragmentSortBinding binding;
    public SortActivity activity;
    public ArrayList<String> texts;
    public ArrayList<String> pics;
    /** Item indexes as shown; the order is right when order.get(i) == i. */
    public final List<Integer> order = new ArrayList<>();
    /**
     * The shuffled order shown first. It is kept when the view is re-created because the field
     * lives on the fragment, and clear returns order to it.
     */
    public final List<Integer> start = new ArrayList<>();
    /**
     * Whether rows show their item's right number; submit sets it, and both clear and a new drag
     * reset it.
     */
    public boolean showNumbers = false;
    /**
     * Set once the order is right; after that, clear, submit and new drags do nothing.
     */
    public boolean done = false;
    /**
     * Adapter position of the row being dragged, or NO_POSITION; that row shows a blank.
     */
    public int dragging = RecyclerView.NO_POSITION;
    /**
     * Last raw touch point, recorded by the rows' touch listeners. The long-press listener
     * receives no coordinates, so startDrag uses these.
     */
    public float lastRawX;
    public float lastRawY;
    public ItemAdapter adapter;

    public static SortFragment newInstance(ArrayList<String> texts, ArrayList<String> pics) {
        SortFragment fragment = new SortFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("texts", texts);
        args.putStringArrayList("pics", pics);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSortBinding.inflate(inflater, container, false);
        activity = (SortActivity) getActivity();
        texts = getArguments().getStringArrayList("texts");
        pics = getArguments().getStringArrayList("pics");
        // Shuffles only the first time. A re-created view keeps the same shuffle, but order is
        // rebuilt from start, so any moves made earlier are lost.
        if (start.isEmpty()) {
            for (int i = 0; i < texts.size(); i++) {
                start.add(i);
            }
            // Shuffled until it differs from the answer (a single item cannot).
            do {
                // With two items, each shuffle gives the answer half the time and the loop
                // retries; zero or one item leaves after a single pass.
                Collections.shuffle(start);
            } while (texts.size() > 1 && isRight(start));
        }
        order.clear();
        order.addAll(start);
        binding.rvLeft.setLayoutManager(new LinearLayoutManager(activity));
        // The number column is fixed at 1 to n beside the draggable items.
        binding.rvLeft.setAdapter(new IndexAdapter());
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ItemAdapter();
        binding.rv.setAdapter(adapter);
        // Closing ends the whole activity, not just this question.
        binding.ivClose.setOnClickListener(v -> activity.finish());
        binding.ivClear.setOnClickListener(v -> {
            if (!done) {
                order.clear();
                order.addAll(start);
                showNumbers = false;
                adapter.notifyDataSetChanged();
            }
        });
        binding.ivSubmit.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    public static boolean isRight(List<Integer> order) {
        for (int i = 0; i < order.size(); i++) {
            // Unboxes the Integer and compares it with i. Example: [1, 0, 2] fails at i = 0, and
            // [0, 1, 2] passes.
            if (order.get(i) != i) {
                return false;
            }
        }
        return true;
    }

    public void submit() {
        if (done || activity == null) {
            return;
        }
        // Numbers show on every submit, so after a wrong order the learner sees where each item
        // belongs.
        showNumbers = true;
        adapter.notifyDataSetChanged();
        if (isRight(order)) {
            done = true;
            activity.onSortRight();
        } else {
            activity.onSortWrong();
        }
    }

    /** Moves the dragged item to the row under the finger. */
    public final void dragTo(float rawX, float rawY) {
        int[] rvAt = new int[2];
        binding.rv.getLocationOnScreen(rvAt);
        // findChildViewUnder needs coordinates inside the RecyclerView, so its screen position is
        // subtracted from the raw point.
        View under = binding.rv.findChildViewUnder(rawX - rvAt[0], rawY - rvAt[1]);
        int to = under == null ? RecyclerView.NO_POSITION : binding.rv.getChildAdapterPosition(under);
        if (to != RecyclerView.NO_POSITION && to != dragging) {
            // Example: order [2, 0, 1] with dragging 0 over row 2 removes 2, leaving [0, 1], and
            // inserts it at 2, giving [0, 1, 2].
            order.add(to, order.remove(dragging));
            adapter.notifyItemMoved(dragging, to);
            // dragging follows the item, so its new row keeps the blank and the next move starts
            // from there.
            dragging = to;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends any drag in progress and releases its picture; dragging is reset so a new view does
        // not start with a blank row.
        binding.drl.stopDrag();
        dragging = RecyclerView.NO_POSITION;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * Two layouts share one holder type: textView is null for the picture layout and image is
         * null for the text layout, and onBindViewHolder checks this to decide what to fill.
         */
        public final View content;
        public final TextView indexText;
        public final View blankView;
        public final TextView textView;
        public final ImageView image;

        public Holder(ItemSortQuestionStemBinding b) {
            super(b.getRoot());
            content = b.contentLayout;
            indexText = b.indexText;
            blankView = b.blankView;
            textView = b.textView;
            image = null;
        }

        public Holder(ItemSortQuestionStem1Binding b) {
            super(b.getRoot());
            content = b.contentLayout;
            indexText = b.indexText;
            blankView = b.blankView;
            textView = null;
            image = b.image;
        }
    }

    public class ItemAdapter extends RecyclerView.Adapter<Holder> {

        @Override
        public int getItemViewType(int position) {
            // The type follows the item shown at the position: 0 when it has no picture, 1 when it
            // has one. Moving an item carries its type with it.
            return TextUtils.isEmpty(pics.get(order.get(position))) ? 0 : 1;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Holder holder = viewType == 0
                    ? new Holder(ItemSortQuestionStemBinding.inflate(inflater, parent, false))
                    : new Holder(ItemSortQuestionStem1Binding.inflate(inflater, parent, false));
            // Listeners are attached once per holder and read the holder's position when each
            // event arrives.
            listenForDrag(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            int item = order.get(position);
            if (holder.textView != null) {
                holder.textView.setText(texts.get(item));
            } else {
                AppUtils.loadImageWithTypes(activity, holder.image, pics.get(item), -1);
            }
            // Shows the item's right number, for example "3" for item 2 wherever it stands; it is
            // visible only while showNumbers is true.
            holder.indexText.setText(String.valueOf(item + 1));
            showState(holder, position);
        }

        public final void showState(Holder holder, int position) {
            holder.indexText.setVisibility(showNumbers ? View.VISIBLE : View.INVISIBLE);
            // The dragged item leaves a blank in its row.
            holder.content.setVisibility(position == dragging ? View.INVISIBLE : View.VISIBLE);
            holder.blankView.setVisibility(position == dragging ? View.VISIBLE : View.GONE);
        }

        /** Shown rows only, without a rebind: the row under the finger must keep its view. */
        public final void showStates() {
            for (int i = 0; i < binding.rv.getChildCount(); i++) {
                Holder holder = (Holder) binding.rv.getChildViewHolder(binding.rv.getChildAt(i));
                showState(holder, holder.getBindingAdapterPosition());
            }
        }

        @Override
        public int getItemCount() {
            return order.size();
        }

        /** A long press lifts the item into the drag layer; it follows the finger until let go. */
        @SuppressLint("ClickableViewAccessibility")
        public final void listenForDrag(Holder holder) {
            holder.itemView.setOnLongClickListener(v -> {
                // The position is read at press time because earlier moves may have shifted this
                // holder.
                int position = holder.getBindingAdapterPosition();
                if (done || position == RecyclerView.NO_POSITION) {
                    return false;
                }
                // Stops the RecyclerView from treating the following moves as a scroll.
                binding.rv.requestDisallowInterceptTouchEvent(true);
                binding.drl.startDrag(v, lastRawX, lastRawY);
                dragging = position;
                // Numbers hide when a drag starts and show again only after the next submit.
                showNumbers = false;
                showStates();
                return true;
            });
            holder.itemView.setOnTouchListener((v, e) -> {
                lastRawX = e.getRawX();
                lastRawY = e.getRawY();
                // Until a long press starts a drag, the listener only records the point and lets
                // the event pass, so the long press can still be detected.
                if (dragging == RecyclerView.NO_POSITION) {
                    return false;
                }
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        binding.drl.moveDrag(lastRawX, lastRawY);
                        // The picture follows the finger, and the order follows the row under it.
                        dragTo(lastRawX, lastRawY);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The order was already updated by dragTo during the moves, so a drop only
                        // ends the drag and shows the rows again.
                        binding.drl.stopDrag();
                        dragging = RecyclerView.NO_POSITION;
                        showStates();
                        break;
                    default:
                        break;
                }
                return true;
            });
        }
    }

    public class IndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ItemSortIndexBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(position + 1));
        }

        @Override
        public int getItemCount() {
            // One number per item; the count does not change during a drag.
            return texts.size();
        }
    }
}
