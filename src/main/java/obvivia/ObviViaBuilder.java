/*
 * Turns grouped teaching steps into flow items, and can regroup exercises into runs.
 * buildTeachingFlows walks the groups in numeric key order. Within a group, a type-"13" step opens
 * a new item, and the steps after it are cut into exercises that each start at a practice-group
 * "1" step; the first step of an exercise is its stem and the rest are choices. Blank group-"1"
 * marker steps are inserted first, so the exercise before each item break, and the one at the
 * group's end, gets built. groupExercises is a separate pass that wraps consecutive type-"11"
 * exercises.
 */
package obvivia;

import com.jalritia.pbook.activity.courseactivity.tflow.flow.bean.ObviViaBean;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.util3.FormatUtils;

public class ObviViaBuilder {

    // 获取教学流程
    public static List<ObviViaBean> buildTeachingFlows(HashMap<String, List<Stepmodelinfo>> teaching
    , String title_pic, String title_text) {

        List<ObviViaBean> ret = new ArrayList<ObviViaBean> ();
        List<Integer> keys = new ArrayList<Integer>();
        for (String key : teaching.keySet()) {
            keys.add(Integer.parseInt(key));
        }
        // Keys are parsed to int and sorted numerically, so "2" comes before "10". A non-numeric
        // key makes parseInt throw NumberFormatException.
        Collections.sort(keys);
        for (Integer groupIndex : keys) {
            // Group 0 is skipped.
            if("0".equals(Integer.toString(groupIndex))){
                continue;
            }

            // The lookup uses the int turned back into a string. A key such as "01" becomes "1"
            // and finds no list unless a "1" key also exists, so that group is skipped.
            List<Stepmodelinfo> steps = teaching.get(Integer.toString(groupIndex));
            if(steps==null||steps.size()==0){
                continue;
            }
            // 插入人工标识
            List<Stepmodelinfo> withMarkers = new ArrayList<Stepmodelinfo> ();
            for (int i=0; i<steps.size(); i++) {
                Stepmodelinfo vo = steps.get(i);
                if (vo == null) continue;
                // 构造人工标识
                if ("13".equals(vo.getModel_practice_type()) && withMarkers.size() > 0 && !"13".equals(withMarkers.get(withMarkers.size()-1).getModel_practice_type())) {
                    // A marker goes before a type-13 step whose previous kept step is not type 13,
                    // so [M13, A, B, N13] becomes [M13, A, B, marker, N13]. The marker's group "1"
                    // flushes A and B into M's item before N clears the buffer; without it they
                    // would be dropped.
                    Stepmodelinfo marker = new Stepmodelinfo();
                    marker.setModel_practice_group("1");
                    withMarkers.add(marker);
                }
                withMarkers.add(vo);
                if(i==steps.size()-1&&!"13".equals(withMarkers.get(withMarkers.size()-1).getModel_practice_type())){
                    // A trailing marker is appended unless the group ends with a type-13 step, so
                    // the last buffered exercise is also built.
                    Stepmodelinfo marker = new Stepmodelinfo();
                    marker.setModel_practice_group("1");
                    withMarkers.add(marker);
                }
            }
            // exerciseSteps buffers the steps of the exercise being collected, and a fresh buffer
            // is made for each group.
            List<Stepmodelinfo> exerciseSteps = new ArrayList<Stepmodelinfo> ();
            steps = withMarkers;

            for (int i=0; i<steps.size(); i++) {

                Stepmodelinfo vo = steps.get(i);
                if (vo == null) continue;

                if ("13".equals(vo.getModel_practice_type())) { // 人工的，创建一个item
                    ObviViaBean ins = new ObviViaBean();
                    ins.setPic(vo.getModel_pic());
                    ins.setText(vo.getModel_text());
                    ins.setAudio(vo.getModel_audio());
                    ins.setTitlePic(title_pic);
                    ins.setTitleText(title_text);
                    ins.setGroup(vo.getModel_group());
                    ret.add(ins);
                    // Opening a new item discards whatever is buffered, which is why markers are
                    // placed before type-13 steps.
                    exerciseSteps.clear();
                } else {  // exercise or 综合练习
                    // Non-13 steps attach to the last item built so far, which may belong to an
                    // earlier group. If the first kept step of the first group is not type 13, ret
                    // is empty and this get throws IndexOutOfBoundsException.
                    ObviViaBean ins = ret.get(ret.size()-1);
                    if(ins.getExercises()==null){
                        ins.setExercises(new ArrayList<ExerciseInfo>());
                    }
                    List<ExerciseInfo> flow = ins.getExercises();
                    // A practice-group "1" step starts a new exercise, so the buffered steps are
                    // built first. The step itself is then buffered by exerciseSteps.add below.
                    if ("1".equals(vo.getModel_practice_group()) && exerciseSteps.size() > 0) {
                        ExerciseInfo exer = new ExerciseInfo();
                        List<ExerciseInfo.AnswerBean> answers = new ArrayList<ExerciseInfo.AnswerBean>();
                        // 构造题干和选项数据
                        for (int k=0; k<exerciseSteps.size(); k++) {
                            Stepmodelinfo model = exerciseSteps.get(k);
                            // Trace with buffer [A, B, C]: A supplies the stem fields and the
                            // exercise type, and B and C become the choices.
                            if (k == 0) { // stem
                                exer.setText(model.getModel_text());
                                exer.setPic(model.getModel_pic());
                                exer.setAudio(model.getModel_audio());
                                exer.setExtendText(model.getModel_extend_text());
                                exer.setExerciseType(model.getModel_practice_type());
                                exer.setResources(model.getModel_resources());
                                // For model type "7", the resources are replaced by the model URL
                                // passed through FormatUtils.appendSign.
                                if(("7").equals(model.getModel_type())){
                                    exer.setResources(FormatUtils.appendSign(model.getModel_url()));
                                }

                            } else { // choice
                                ExerciseInfo.AnswerBean choice = new ExerciseInfo.AnswerBean();
                                choice.setPracticeGroup(model.getModel_practice_group());
                                choice.setPic(model.getModel_pic());
                                choice.setText(model.getModel_text());
                                choice.setValidity(model.getModel_validity());
                                choice.setName(model.getModel_name());
                                choice.setId(model.getModel_id());
                                choice.setAudio(model.getModel_audio());
                                choice.setColor(model.getModel_color());
                                choice.setAction(model.getModel_action());
                                choice.setCoordinate(model.getModel_coordinate());
                                answers.add(choice);
                            }
                        }
                        exer.setAnswers(answers);
                        flow.add(exer);
                        exerciseSteps.clear();
                    }
                    // The group-"1" step that triggered the flush is buffered as the next stem. A
                    // trailing marker stays buffered and is dropped when the loop ends.
                    exerciseSteps.add(vo);
                }
            }
        }
        return ret;
    }


    // 综合练习
    public static List<ExerciseInfo> groupExercises(List<ExerciseInfo>  exercises) {

        // Order is kept: for [a11, b11, c5, d11] the result is [group{a, b}, c, group{d}].
        List<ExerciseInfo> ret = new ArrayList<ExerciseInfo> ();
        List<ExerciseInfo> buffer = new ArrayList<ExerciseInfo> ();
        for (int i=0; i<exercises.size(); i++) {
            ExerciseInfo exer = exercises.get(i);
            if ("11".equals(exer.getExerciseType())) {
                buffer.add(exer);
                // When the list ends inside a type-11 run, the run is flushed here, since no later
                // non-11 exercise will flush it.
                if (i == exercises.size()-1 && buffer.size() > 0) {
                    ExerciseInfo group = new ExerciseInfo();
                    group.setExerciseType("11");

                    List<ExerciseInfo> subExercises = new ArrayList<ExerciseInfo>();
                    subExercises.addAll(buffer);
                    group.setSubExercises(subExercises);
                    buffer.clear();
                    ret.add(group);
                }
            } else {
                // Runs before ret.add(exer), so the grouped run lands before the exercise that ended
                // it.
                if (buffer.size() > 0) {
                    ExerciseInfo group = new ExerciseInfo();
                    group.setExerciseType("11");
                    List<ExerciseInfo> subExercises = new ArrayList<ExerciseInfo>();
                    subExercises.addAll(buffer);
                    group.setSubExercises(subExercises);
                    buffer.clear();
                    ret.add(group);
                }
                ret.add(exer);
            }
        }
        return ret;
    }

}
