/*
 * All access is synchronized on the instance, so a completing thread and a reading thread see the
 * fields consistently.
 */
package tasks;

/**
 * Completed once, with a result or with an exception, which its holder reads.
 */
public final class TaskSource {

    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        complete();
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        complete();
        this.exception = exception;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * Gives null both before completion and for a null result; isComplete tells the two apart.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    private void complete() {
        // complete is set before the value is stored, so a second setResult or setException throws
        // and the first outcome stays.
        if (complete) {
            throw new IllegalStateException("TaskSource is already complete");
        }
        complete = true;
    }
}
