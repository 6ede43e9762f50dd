/*
 * A dialog that edits one student. onCreate fills the name and age fields from the adapter's row
 * at the given position. The modify button checks the name and passes the name, the age and the
 * dialog itself to MyClassDetailAdapter.modifyStudent.
 */
package com.jalritia.pbook.activity.home.office.myclass.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalritia.pbook.activity.home.office.myclass.adapter.MyClassDetailAdapter;
import com.jalritia.pbook.bean.activity.office.result.ClassStudentListResultBean;
import com.jalritia.pbook.databinding.DialogModifyStudentNameBinding;

import toast.ToastUtils;

/**
 * Edits one student's name and age; the adapter sends the change and closes the dialog on success.
 */
public class ModifyStudentNameDialog extends Dialog {

    public DialogModifyStudentNameBinding binding;
    public final MyClassDetailAdapter adapter;
    /**
     * Indexes adapter.getData() and is read in onCreate, so the adapter's data must still hold
     * that row when the dialog is shown.
     */
    public final int position;

    public ModifyStudentNameDialog(Context context, MyClassDetailAdapter adapter, int position) {
        super(context);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogModifyStudentNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ClassStudentListResultBean.ClassStudentListInfoBean item = adapter.getData().get(position);
        binding.etName.setText(item.getStudent_name());
        binding.etAge.setText(item.getStudent_age());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvModify.setOnClickListener(v -> {
            String name = binding.etName.getText().toString().trim();
            // The name is trimmed first, so blank input is rejected; the age is not checked and is
            // sent trimmed, possibly empty.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(getContext(), "请输入学生姓名");
                return;
            }
            // The dialog stays open while the request runs; passing this is what lets the adapter
            // close it.
            adapter.modifyStudent(position, name, binding.etAge.getText().toString().trim(), this);
        });
    }
}
