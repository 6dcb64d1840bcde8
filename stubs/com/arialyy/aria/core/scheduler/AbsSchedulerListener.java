// Stand-in for the Aria download library's AbsSchedulerListener: the task callbacks a generated $$DownloadListenerProxy overrides.
package com.arialyy.aria.core.scheduler;

/** Receives a task's events (on the main thread) for the object given to setListener. */
public abstract class AbsSchedulerListener<TASK, ENTITY> {

    public abstract void onTaskStart(TASK task);

    public abstract void onTaskRunning(TASK task);

    public abstract void onTaskStop(TASK task);

    public abstract void onTaskCancel(TASK task);

    public abstract void onTaskFail(TASK task);

    public abstract void onTaskComplete(TASK task);

    public abstract void setListener(Object obj);
}
