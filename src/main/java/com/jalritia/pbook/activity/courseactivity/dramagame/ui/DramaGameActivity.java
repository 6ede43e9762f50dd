/*
 * Loads a drama step's models and shows the drama's intro and cast. When the intent carries a
 * step, onCreate reports the training step and requests the step models. The reply goes through
 * buildDrama into a DramaInfo, and showDrama fills the title, text, cover and the role rows. Both
 * buttons need that DramaInfo and do nothing before it exists. They pass it, together with the
 * step, to the next screen under "data" and "stepinfo".
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.dramagame.bean.DramaInfo;
import com.jalritia.pbook.activity.courseactivity.dramagame.bean.RoleAvatarInfo;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.databinding.ActivityDramaGameBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import app.content.StepGrouper;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.helper.AppUtils;

/**
 * Drama step (type 38): the drama's cover, title, introduction and roles. Model group "0" holds
 * the introduction (its first model: name the title, text the introduction, picture the cover)
 * and then the roles as pairs (avatar, card); every other group is a scene. The user picks a role
 * (RoleSelectionActivity) or gets a random playable one and goes straight to the drama.
 */
public class DramaGameActivity extends MvpBaseActivity implements StepInfoProvider, INetinfo2Listener {

    public ActivityDramaGameBinding binding;
    public Stepinfo stepInfo;
    public DramaInfo dramaInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDramaGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvFree.setOnClickListener(v -> chooseRole());
        binding.tvRandom.setOnClickListener(v -> playRandomRole());
        // Without a step, nothing is requested and the screen stays empty.
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        if (stepInfo != null) {
            // The step is reported when the screen opens, before any role is chosen.
            new TrainingStepCompleter(this, stepInfo).submitTrainingStep();
            Ask4Stepmodel ask = new Ask4Stepmodel();
            ask.setStep_id(stepInfo.getStep_id());
            ask.setStep_type(stepInfo.getStep_type());
            AppUtils.appSettings.requestEncryptedDefault(ask, this);
        }
    }

    @Override
    public void onAfterNet(String requestCode, Response response, NetErrorBean bean, Object addParam) {
        // An error is shown as a toast, and dramaInfo stays null, so both buttons do nothing.
        if (bean != null) {
            AppUtils.showToast(bean.msg);
            return;
        }
        if (response instanceof Ans4Stepmodel && ((Ans4Stepmodel) response).getRlt_data() != null) {
            dramaInfo = buildDrama(((Ans4Stepmodel) response).getRlt_data());
            showDrama();
        }
    }

    public final DramaInfo buildDrama(List<Stepmodelinfo> models) {
        // Groups models by model_group, keeping reply order within each group. A null group key
        // forms a group of its own, since HashMap allows null keys.
        HashMap<String, List<Stepmodelinfo>> groups = new HashMap<>();
        for (Stepmodelinfo model : models) {
            List<Stepmodelinfo> group = groups.get(model.getModel_group());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(model.getModel_group(), group);
            }
            group.add(model);
        }
        DramaInfo drama = new DramaInfo();
        List<Stepmodelinfo> intro = groups.get("0");
        ArrayList<RoleAvatarInfo> avatars = new ArrayList<>();
        // Without group "0", the title, text, cover and role list stay null and the avatar list is
        // empty.
        if (intro != null && !intro.isEmpty()) {
            drama.setTitle(intro.get(0).getModel_name());
            drama.setIntroduction(intro.get(0).getModel_text());
            drama.setCover(intro.get(0).getModel_pic());
            // Every model after the intro model is role material. subList is copied into an
            // ArrayList so the stored list is serializable and independent of intro.
            List<Stepmodelinfo> roles = new ArrayList<>(intro.subList(1, intro.size()));
            drama.setRoleSourceList(roles);
            // Takes the first model of each pair. With five role models, indices 0, 2 and 4 give
            // three avatars, and the last has no card.
            for (int i = 0; i < roles.size(); i += 2) {
                RoleAvatarInfo avatar = new RoleAvatarInfo();
                avatar.setPic(roles.get(i).getModel_pic());
                avatar.setName(roles.get(i).getModel_text());
                avatars.add(avatar);
            }
        }
        drama.setRoleAvatarList(avatars);
        drama.setAllSourceList(StepGrouper.buildDramaSources(groups));
        return drama;
    }

    public final void showDrama() {
        binding.tvTitle.setText(dramaInfo.getTitle());
        binding.tvIntroduction.setText(dramaInfo.getIntroduction());
        AppUtils.loadImageWithTypes(this, binding.ivHeader, dramaInfo.getCover(), -1);
        // Cleared first so a repeated reply does not duplicate the role rows.
        binding.ll.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // The picture and the name are added as two separate children, so ll holds two views per
        // role.
        for (RoleAvatarInfo avatar : dramaInfo.getRoleAvatarList()) {
            View pic = inflater.inflate(R.layout.item_role_introduce_pic, binding.ll, false);
            AppUtils.loadImageWithTypes(this, (ImageView) pic.findViewById(R.id.iv_role_avatar), avatar.getPic(), -1);
            binding.ll.addView(pic);
            View name = inflater.inflate(R.layout.item_role_introduce_text, binding.ll, false);
            ((TextView) name.findViewById(R.id.tv)).setText(avatar.getName());
            binding.ll.addView(name);
        }
    }

    public final void chooseRole() {
        if (dramaInfo == null) {
            return;
        }
        Intent intent = new Intent(this, RoleSelectionActivity.class);
        intent.putExtra("data", dramaInfo);
        intent.putExtra("stepinfo", stepInfo);
        startActivity(intent);
    }

    /**
     * Plays one of the roles whose avatar has validity "1", picked at random.
     */
    public final void playRandomRole() {
        if (dramaInfo == null || dramaInfo.getRoleSourceList() == null) {
            return;
        }
        List<Stepmodelinfo> playable = new ArrayList<>();
        List<Stepmodelinfo> roles = dramaInfo.getRoleSourceList();
        // Uses the same even-index walk as buildDrama, so only avatar models are tested for
        // validity "1".
        for (int i = 0; i < roles.size(); i += 2) {
            if ("1".equals(roles.get(i).getModel_validity())) {
                playable.add(roles.get(i));
            }
        }
        // If no role is playable, nothing happens and no feedback is shown.
        if (playable.isEmpty()) {
            return;
        }
        // nextInt(n) yields 0 to n - 1, so with three playable roles each has a one-in-three
        // chance.
        Stepmodelinfo role = playable.get(new Random().nextInt(playable.size()));
        // The pick is written into the shared dramaInfo, and a later random pick overwrites it.
        dramaInfo.setRolePic(role.getModel_pic());
        dramaInfo.setRoleName(role.getModel_text());
        Intent intent = new Intent(this, DramaGameDetailActivity.class);
        intent.putExtra("data", dramaInfo);
        intent.putExtra("stepinfo", stepInfo);
        startActivity(intent);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }
}
