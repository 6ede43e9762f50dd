/*
 * Shows a teacher's office tab with three text entries that open the class list, student work and
 * class management screens. View binding inflates the layout in onCreateView, the listeners are
 * attached right after, and onDestroyView drops the binding so the fragment does not keep the old
 * view tree while it lives without a view.
 */
package com.jalritia.pbook.activity.home.office;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalritia.pbook.activity.home.classmanage.ui.TeacherClassManageActivity;
import com.jalritia.pbook.activity.home.office.myclass.ui.MyClassActivity;
import com.jalritia.pbook.activity.home.office.studentwork.ui.StudentWorkActivity;
import com.jalritia.pbook.databinding.FragmentOfficeBinding;

import app.util3.ThrottledClickListener;

public class OfficeFragment extends Fragment {

    public FragmentOfficeBinding binding;
    public Context context;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOfficeBinding.inflate(inflater, container, false);
        context = getContext();
        // Must run after binding is assigned, since every listener is set on a binding field.
        setClickListeners();


        return binding.getRoot();
    }

    public final void setClickListeners() {

        //我的班级
        binding.myClassText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                // Uses the context captured in onCreateView at the time of the click.
                Intent intent=new Intent(context, MyClassActivity.class);
                startActivity(intent);
            }
        });

        //学生作品
        binding.studentWorkText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                Intent intent=new Intent(context, StudentWorkActivity.class);
                startActivity(intent);
            }
        });

        //班级管理
        binding.classTaskText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                // Class management is opened through the activity's own static start helper rather
                // than a plain intent.
                TeacherClassManageActivity.start(context);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null until the next onCreateView creates a new one.
        binding = null;
    }


}
