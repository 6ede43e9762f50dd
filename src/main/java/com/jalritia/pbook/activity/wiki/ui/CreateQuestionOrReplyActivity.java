/*
 * Edits a question or an answer as a list of blocks held in the adapter. onCreate builds that
 * list: the title row first, then the stored blocks when editing, and at least one empty text
 * block. submit turns the rows into JSON through content() and sends a release or reply request
 * with this activity as the listener. onAfterNet closes the screen once the matching result type
 * arrives. The AudioManager is handed to the adapter; its listener callbacks here do nothing.
 */
package com.jalritia.pbook.activity.wiki.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jalritia.pbook.activity.wiki.adapter.CreateQuestionOrReplyAdapter;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.jalritia.pbook.bean.wiki.ProblemReleaseRequestBean;
import com.jalritia.pbook.bean.wiki.ProblemReleaseResultBean;
import com.jalritia.pbook.bean.wiki.ProblemReplyRequestBean;
import com.jalritia.pbook.bean.wiki.ProblemReplyResultBean;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyHandleInfo;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.databinding.ActivityQuestionBinding;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;
import toast.ToastUtils;

/**
 * Writes a question (extra reply "0"; with question_id it edits that question) or an answer to
 * question_id (reply "1"). Row 0 is the title, the rows after it the blocks: type "0" text, "1"
 * image, "2" audio; they are sent as {"data":[{txt|image|audio}]}.
 */
public class CreateQuestionOrReplyActivity extends AppCompatActivity implements INetinfo2Listener, AudioManager.AudioListener {
    public ActivityQuestionBinding binding;
    public CreateQuestionOrReplyAdapter adapter;
    public AudioManager audioManager;
    /**
     * Only "0" means a question. Any other value, including null, follows the answer paths in the
     * title and in submit.
     */
    public String reply;
    public String questionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        reply = getIntent().getStringExtra("reply");
        questionId = getIntent().getStringExtra("question_id");
        String title = getIntent().getStringExtra("question_name");
        // Edit mode needs both a question reply and a question_id. An answer with a question_id is
        // not an edit.
        boolean editing = "0".equals(reply) && questionId != null;
        binding.tvTitle.setText("0".equals(reply) ? (editing ? "修改问题" : "提问") : "回答");
        audioManager = new AudioManager(this, this);
        adapter = new CreateQuestionOrReplyAdapter(this, audioManager, reply, editing, title);
        // The title is always row 0. content() skips index 0 and submit reads the title from it.
        adapter.getData().add(block("0", title));
        if (editing) {
            readBlocks(getIntent().getStringExtra("question_content"));
        }
        // Adds one empty text block when no content was loaded, so a new question or empty content
        // still has a field to type in.
        if (adapter.getData().size() == 1) {
            adapter.getData().add(block("0", ""));
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    public static QuestionOrReplyHandleInfo block(String type, String content) {
        QuestionOrReplyHandleInfo info = new QuestionOrReplyHandleInfo();
        info.setType(type);
        info.setContent(content);
        return info;
    }

    /** The blocks of a stored question, to edit them. */
    public final void readBlocks(String content) {
        try {
            // A null content makes Gson return null, and getData then throws. The catch adds
            // nothing in that case because the content is empty.
            CreateQuestionOrReplyUploadBean bean = new Gson().fromJson(content, CreateQuestionOrReplyUploadBean.class);
            for (QuestionOrReplyUploadInfo info : bean.getData()) {
                // One stored entry can hold several fields. Each becomes its own block, in the
                // order text, image, audio.
                if (info.getTxt() != null) adapter.getData().add(block("0", info.getTxt()));
                if (info.getImage() != null) adapter.getData().add(block("1", info.getImage()));
                if (info.getAudio() != null) adapter.getData().add(block("2", info.getAudio()));
            }
        } catch (Exception e) {
            // Content that is not in the block JSON form is kept as a single text block, so it is
            // not lost.
            if (!TextUtils.isEmpty(content)) adapter.getData().add(block("0", content));
        }
    }

    /** The blocks after the title, without empty text. */
    public final String content() {
        List<QuestionOrReplyUploadInfo> list = new ArrayList<>();
        List<QuestionOrReplyHandleInfo> data = adapter.getData();
        // Starts at 1 to leave the title out of the content.
        for (int i = 1; i < data.size(); i++) {
            QuestionOrReplyHandleInfo info = data.get(i);
            // Blocks that are empty or only whitespace are dropped, whatever their type.
            if (TextUtils.isEmpty(info.getContent()) || info.getContent().trim().isEmpty()) continue;
            QuestionOrReplyUploadInfo upload = new QuestionOrReplyUploadInfo();
            if ("0".equals(info.getType())) upload.setTxt(info.getContent());
            else if ("1".equals(info.getType())) upload.setImage(info.getContent());
            else upload.setAudio(info.getContent());
            list.add(upload);
        }
        // Returns null when no block has content. A question then sends "", while an answer is
        // refused.
        if (list.isEmpty()) return null;
        CreateQuestionOrReplyUploadBean bean = new CreateQuestionOrReplyUploadBean();
        bean.setData(list);
        return new Gson().toJson(bean);
    }

    public final void submit() {
        String content = content();
        if ("0".equals(reply)) {
            String title = adapter.getData().get(0).getContent();
            // Only an empty title is refused; a title of spaces passes this check.
            if (TextUtils.isEmpty(title)) {
                ToastUtils.show(this, "请输入标题");
                return;
            }
            // The constructor flag is true when a question_id is present, that is, when editing.
            ProblemReleaseRequestBean bean = new ProblemReleaseRequestBean(questionId != null);
            bean.setQuestion_id(questionId);
            bean.setQuestion_name(title);
            bean.setQuestion_content(content == null ? "" : content);
            AppUtils.appSettings.requestEncryptedDefault(bean, this);
        } else {
            if (content == null) {
                ToastUtils.show(this, "请输入内容");
                return;
            }
            ProblemReplyRequestBean bean = new ProblemReplyRequestBean();
            bean.setQuestion_id(questionId);
            bean.setAnswer_content(content);
            AppUtils.appSettings.requestEncryptedDefault(bean, this);
        }
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object dataTag) {
        // Success is recognised by the response type. Any other response without an error leaves
        // the screen open with no toast.
        if (response instanceof ProblemReleaseResultBean || response instanceof ProblemReplyResultBean) {
            ToastUtils.show(this, "提交成功");
            finish();
        } else if (errorBean != null) {
            // On failure the screen stays open, so the typed blocks can be sent again.
            ToastUtils.show(this, "提交失败");
        }
    }

    @Override
    public void onPaused(Program program) {
    }

    @Override
    public void onCompleted(Program program) {
    }

    @Override
    public void onProgramChanged(Program program) {
    }

    @Override
    public void onPlaying(Program program) {
    }
}
