package unnamed;

public final class TaskCompleteListener implements OnCompleteListener2 {

    public final CompletionHandler task;

    public TaskCompleteListener(CompletionHandler task) {
        this.task = task;
    }

    @Override
    public final void onComplete(Task2 task) {
        this.task.handle();
    }
}
