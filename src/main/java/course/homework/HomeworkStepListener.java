/*
 * Adds one call to the homework host so the host itself can start the submit.
 */
package course.homework;

/**
 * A homework host that sends the submit itself; it calls HomeworkPresenter2.onStepFinished once
 * the server has taken it.
 */
public interface HomeworkStepListener extends HomeworkHost {
    void submitHomework();
}
