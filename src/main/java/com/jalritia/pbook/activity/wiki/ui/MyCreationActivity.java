/*
 * Hosts two tabs, the member's questions and replies, switching between two fragment instances
 * created together with the activity. Both tab buttons call showTab, which recolours the labels,
 * moves the underline view and swaps the fragment in the container. onCreate opens the questions
 * tab first.
 */
package com.jalritia.pbook.activity.wiki.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jalritia.pbook.R;
import com.jalritia.pbook.databinding.ActivityMyCreationBinding;

/** The member's own questions and answers, one tab each. */
public class MyCreationActivity extends AppCompatActivity {
    public ActivityMyCreationBinding binding;
    /**
     * Kept for the activity's lifetime, so switching back reuses the same fragment object. replace
     * still recreates its view, and MyQuestionFragment requests page 1 each time its view is
     * created.
     */
    public final MyQuestionFragment questionFragment = new MyQuestionFragment();
    public final MyReplyFragment replyFragment = new MyReplyFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llQuestion.setOnClickListener(v -> showTab(true));
        binding.llReply.setOnClickListener(v -> showTab(false));
        showTab(true);
    }

    public final void showTab(boolean questions) {
        int on = ContextCompat.getColor(this, R.color.yhq_green);
        int off = ContextCompat.getColor(this, R.color.pub_color_666666);
        binding.tvQuestion.setTextColor(questions ? on : off);
        binding.tvReply.setTextColor(questions ? off : on);
        binding.vQuestion.setVisibility(questions ? View.VISIBLE : View.INVISIBLE);
        binding.vReply.setVisibility(questions ? View.INVISIBLE : View.VISIBLE);
        Fragment shown = questions ? questionFragment : replyFragment;
        // commitNow runs the swap at once instead of queuing it, so the fragment is already in
        // place when showTab returns, including on the first call from onCreate.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, shown).commitNow();
    }
}
