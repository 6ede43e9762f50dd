/*
 * Turns keyed step data and exercise lists into the grouped shapes that other code consumes.
 * buildDramaSources orders a map of numbered steps numerically and wraps each non-empty step
 * except step 0 in its own drama source node. groupExercises folds runs of type "11" exercises
 * into wrapper items. Both are stateless statics that build and return new lists without changing
 * the input collections.
 */
package app.content;

import com.jalritia.pbook.activity.courseactivity.dramagame.bean.DramaGameDetailSourceInfo;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class StepGrouper {
    public static ArrayList<DramaGameDetailSourceInfo> buildDramaSources(HashMap<String, List<Stepmodelinfo>> allSteps) {
        ArrayList<DramaGameDetailSourceInfo> list = new ArrayList<>();
        List<Integer> newStepList = new ArrayList<>();
        // Every key must parse as an int, or parseInt throws NumberFormatException and nothing is
        // returned.
        for (String step : allSteps.keySet()) {
            newStepList.add(Integer.parseInt(step));
        }
        // Sorting as integers gives numeric order, so key "10" comes after "2" rather than before
        // it as in string order.
        Collections.sort(newStepList);

        for (Integer step : newStepList) {
            if ("0".equals(Integer.toString(step)))
                continue;

            // The lookup uses the canonical int text, so a key written with a leading zero such as
            // "01" is not found here and is skipped by the null check.
            List<Stepmodelinfo> stepmodels = allSteps.get(Integer.toString(step));
            if (stepmodels == null || stepmodels.size() == 0) {
                continue;
            }

            DramaGameDetailSourceInfo node = new DramaGameDetailSourceInfo();
            // The node keeps the map's own list rather than a copy, and the raw cast needs that
            // list to be an ArrayList at runtime or it throws ClassCastException.
            node.setStepList((ArrayList) stepmodels);
            list.add(node);
        }
        return list;
    }

    /**
     * Collapses each run of consecutive type "11" items into one type "11" wrapper holding the
     * run. Other items pass through in order. A run's wrapper is added before the item that ends
     * it. Example: [11a, 11b, X, 11c] gives [group(a, b), X, group(c)].
     */
    public static List<ExerciseInfo> groupExercises(List<ExerciseInfo> safeExerciseList) {
        List<ExerciseInfo> newExeList = new ArrayList<>();
        List<ExerciseInfo> tempList = new ArrayList<>();
        for (int i = 0; i < safeExerciseList.size(); i++) {
            ExerciseInfo info = safeExerciseList.get(i);
            if ("11".equals(info.getExerciseType())) {
                tempList.add(info);
                // A run that reaches the end of the input has no later item to flush it, so it is
                // wrapped here at the last index.
                if (i == safeExerciseList.size() - 1 && tempList.size() > 0) {
                    ExerciseInfo e = new ExerciseInfo();
                    e.setExerciseType("11");
                    List<ExerciseInfo> exIf11List = new ArrayList<>();
                    // The wrapper gets a copy because tempList is cleared and reused for the next
                    // run.
                    exIf11List.addAll(tempList);
                    e.setSubExercises(exIf11List);
                    tempList.clear();
                    newExeList.add(e);
                }
            } else {
                if (tempList.size() > 0) {
                    ExerciseInfo e = new ExerciseInfo();
                    e.setExerciseType("11");
                    List<ExerciseInfo> exIf11List = new ArrayList<>();
                    exIf11List.addAll(tempList);
                    e.setSubExercises(exIf11List);
                    tempList.clear();
                    newExeList.add(e);
                }
                newExeList.add(info);
            }
        }
        return newExeList;
    }
}
