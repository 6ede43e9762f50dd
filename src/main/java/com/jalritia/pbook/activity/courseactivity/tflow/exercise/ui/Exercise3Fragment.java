/*
 * Runs a scripted conversation: each sub-exercise becomes a prompt message with answer options,
 * plus a list of possible replies keyed by flag. Play requests go to ExerciseActivity as Program
 * objects. The adapter's callbacks and the end of each playback drive currentState through A
 * (waiting for a choice), B (right option picked, reply pending) and D (reply shown, next prompt
 * pending). MessageHandler runs the timed steps: NextMessage shows the reply, NextBeat shows the
 * next prompt or schedules Finish, and Finish ends the activity with a result. onCreateView must
 * run before onPageSelected, which reads the adapter's first message.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.adapter.MessageExerciseAdapter;
import com.jalritia.pbook.activity.courseactivity.tflow.flow.customer.SmoothScrollLayoutManager;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.databinding.FragmentExercise3Binding;
import com.jalritia.pbook.service.Program;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import message.ExerciseAnswer;

public class Exercise3Fragment extends ExerciseBaseFragment implements MessageExerciseAdapter.OnMessageActionListener {
    public FragmentExercise3Binding binding;
    public ExerciseInfo exerciseInfo;
    // 对话的索引
    public int messageIndex = 0;
    public MessageExerciseAdapter adapter;
    public ExerciseActivity activity;
    // 待显示的对方回复
    public ExerciseAnswer currentMessage;

    @Override
    public void onPageSelected() {
        // Needs setupList to have built the adapter with a first message; that prompt's audio
        // plays and the page waits for a choice.
        ExerciseAnswer message = adapter.messages.get(0);
        sendProgram(message.getAudio());
        currentState = CurrentState.A;
    }

    public void scrollToPosition(RecyclerView view, int lastPosition) {
        view.smoothScrollToPosition(lastPosition);
    }

    @Override
    public void updatePlayingIcon(boolean isPlaying) {
        // Acts only when playback has ended: in B the pending reply follows one second later, in D
        // the next prompt does, and in A nothing is scheduled. The hasMessages checks keep at most
        // one pending message of each kind.
        if (!isPlaying) {
            if (CurrentState.B.equals(currentState)) {
                if (!handler.hasMessages(NextMessage)) {
                    handler.sendEmptyMessageDelayed(NextMessage, 1000);
                }
            } else if (CurrentState.D.equals(currentState)) {
                if (!handler.hasMessages(NextBeat)) {
                    handler.sendEmptyMessageDelayed(NextBeat, 1000);
                }
            }
        }
    }

    @Override
    public void onOptionUpdated(String opID, int tag) {
        // 已选中选项时不再发送
        if (CurrentState.B.equals(currentState) || CurrentState.D.equals(currentState)) return;
        // A tag of 1 moves to B, so the end of this option's audio brings the reply; any other tag
        // keeps A, and the option's audio still plays.
        if (tag == 1) {
            currentState = CurrentState.B;
        } else {
            currentState = CurrentState.A;
        }
        sendProgram(opID);
    }

    /**
     * Replies for the current prompt, filled by buildCurrentMessage and searched by flag in
     * onProblemChosen.
     */
    public final List<ExerciseAnswer> waitingList = new ArrayList<>();

    @Override
    public void onProblemChosen(String id, boolean isRight) {
        scrollToPosition(binding.recyclerView, adapter.getItemCount() - 1);
        currentMessage = null;
        // The first reply whose flag equals the chosen id is kept; with no match currentMessage
        // stays null and NextMessage goes straight to D.
        for (ExerciseAnswer answer : waitingList) {
            if (id.equals(answer.getFlag())) {
                currentMessage = answer;
                break;
            }
        }
        // Only id "1" moves to the next sub-exercise; any other id leaves messageIndex on the
        // current prompt.
        if ("1".equals(id)) {
            messageIndex++;
        }
        // A right choice also schedules the reply from here, so it appears even if no playback end
        // arrives; hasMessages avoids posting it twice.
        if (isRight && !handler.hasMessages(NextMessage))
            handler.sendEmptyMessageDelayed(NextMessage, 1000);
    }

    public final void sendProgram(String programId) {
        // Empty ids are skipped, so an option or message without audio starts no playback.
        if (activity == null || TextUtils.isEmpty(programId)) return;
        Program program = new Program(programId, 18);
        activity.playProgram(program);
    }

    public final ExerciseAnswer buildCurrentMessage() {
        // Cleared first so replies from the previous prompt can no longer be matched.
        waitingList.clear();
        List<ExerciseInfo> messages = exerciseInfo.getSubExercises();
        // Returns null when there are no sub-exercises or messageIndex is past the end, e.g. index
        // 3 with 3 sub-exercises.
        if (messages == null || messages.size() <= messageIndex) return null;
        ExerciseInfo exerciseInfo = messages.get(messageIndex);
        // The prompt is sender "0" with the sub-exercise's text, audio and picture; the replies
        // built below are sender "1" with an empty image.
        ExerciseAnswer message = new ExerciseAnswer();
        message.setStatus("0");
        message.setSender("0");
        message.setSelected(false);
        message.setText(exerciseInfo.getText());
        message.setAudio(exerciseInfo.getAudio());
        message.setImage(exerciseInfo.getPic());
        message.setFlowTitle(activity.flowTitle);
        message.setFlowId(activity.flowId);
        List<ExerciseAnswer.AnswerOption> options = new ArrayList<>();
        for (ExerciseInfo.AnswerBean answer : exerciseInfo.getAnswers()) {
            // Null entries are skipped, and answers in a practice group other than "2" or "3" are
            // ignored; both options and replies take their flag from validity.
            if (answer == null) continue;
            // 类型2生成选项，类型3生成待显示的回复
            if ("2".equals(answer.getPracticeGroup())) {
                ExerciseAnswer.AnswerOption option = new ExerciseAnswer.AnswerOption();
                option.setFlag(answer.getValidity());
                option.setAudio(answer.getAudio());
                option.setText(answer.getText());
                options.add(option);
            } else if ("3".equals(answer.getPracticeGroup())) {
                ExerciseAnswer ma = new ExerciseAnswer();
                ma.setStatus("0");
                ma.setSender("1");
                ma.setSelected(false);
                ma.setImage("");
                ma.setFlag(answer.getValidity());
                ma.setText(answer.getText());
                ma.setAudio(answer.getAudio());
                ma.setFlowTitle(activity.flowTitle);
                ma.setFlowId(activity.flowId);
                waitingList.add(ma);
            }
        }
        message.setOptions(options);
        return message;
    }

    public final void loadExerciseInfo() {
        Bundle arguments = getArguments();
        if (arguments != null)
            exerciseInfo = (ExerciseInfo) arguments.getSerializable("ExerciseInfo");
    }

    // 习题型3的对话切换状态
    interface CurrentState {
        String A = "1"; // 等待选择选项
        String B = "0"; // 已选正确选项，等待显示回复
        String D = "3"; // 回复已显示，等待下一条对话
    }

    /**
     * Starts the list with only the first prompt; later prompts and replies are appended by
     * MessageHandler through adapter.addMessage.
     */
    public final void setupList() {
        if (exerciseInfo == null) return;
        List<ExerciseAnswer> messages = new ArrayList<>();
        messages.add(buildCurrentMessage());
        SmoothScrollLayoutManager llm = new SmoothScrollLayoutManager(activity);
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(activity, R.drawable.recycler_transparent_divider)));
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setLayoutManager(llm);
        adapter = new MessageExerciseAdapter(activity, messages, activity.iconSizes);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Created in onCreateView with the no-argument Handler constructor, so it runs on that
     * thread's looper; onDestroyView removes every pending message.
     */
    public MessageHandler handler;

    private static final int NextBeat = 2;
    // 显示对方的回复
    private static final int NextMessage = 1;
    private static final int Finish = 3;

    public String currentState;

    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NextBeat:
                    // 自动切换至下一条状态
                    List<ExerciseInfo> messages = exerciseInfo.getSubExercises();
                    // When no sub-exercise is left, the activity finishes one second later instead
                    // of showing a prompt.
                    if (messages == null || messages.size() <= messageIndex) {
                        if (!hasMessages(Finish))
                            sendEmptyMessageDelayed(Finish, 1000);
                        return;
                    }
                    ExerciseAnswer answer = buildCurrentMessage();
                    if (answer == null) return;
                    adapter.addMessage(answer);
                    scrollToPosition(binding.recyclerView, adapter.getItemCount() - 1);
                    sendProgram(answer.getAudio());
                    // Each new prompt returns the page to waiting for a choice.
                    currentState = CurrentState.A;
                    break;
                case NextMessage:
                    if (currentMessage == null) {
                        // With no matching reply, the page goes straight to D and the next prompt
                        // follows one second later.
                        currentState = CurrentState.D;
                        if (!hasMessages(NextBeat)) sendEmptyMessageDelayed(NextBeat, 1000);
                        break;
                    }
                    adapter.addMessage(currentMessage);
                    scrollToPosition(binding.recyclerView, adapter.getItemCount() - 1);
                    sendProgram(currentMessage.getAudio());
                    currentState = CurrentState.D;
                    // A reply without audio produces no playback end, so NextBeat is scheduled
                    // here rather than from updatePlayingIcon.
                    if (TextUtils.isEmpty(currentMessage.getAudio()) && !handler.hasMessages(NextBeat)) {
                        handler.sendEmptyMessageDelayed(NextBeat, 1000);
                    }
                    break;
                case Finish:
                    // Finish hands control back to the activity, which ends the exercise with its
                    // result.
                    activity.finishWithResult();
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = FragmentExercise3Binding.inflate(inflater, container, false);
        activity = ((ExerciseActivity) getActivity());
        handler = new MessageHandler();
        loadExerciseInfo();
        setupList();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing pending messages before dropping the binding keeps a delayed step from touching
        // destroyed views.
        handler.removeCallbacksAndMessages(null);
        binding = null;
    }
}
