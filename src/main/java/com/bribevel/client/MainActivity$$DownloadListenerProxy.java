/*
 * Routes download-scheduler callbacks to a MainActivity: setListener stores the activity, and each
 * overridden task callback then forwards the DownloadTask to the activity method of the same name.
 * Before forwarding, each callback looks up its own name in keyMapping. With no entry the task is
 * always forwarded; with an entry, only tasks whose key is in that set are forwarded. setListener
 * must run before any callback, since every forward dereferences obj.
 */
package com.bribevel.client;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MainActivity$$DownloadListenerProxy
    extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  /**
   * Target of every forward; stays null until setListener runs.
   */
  private MainActivity obj;

  /**
   * Maps a callback name such as onTaskFail to the task keys it accepts; a name with no entry
   * means no filtering for that callback.
   */
  private Map<String, Set<String>> keyMapping = new HashMap<>();

  @Override public void onTaskFail(DownloadTask task) {
    Set<String> keys = keyMapping.get("onTaskFail");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onTaskFail(task);
      }
    } else {
      obj.onTaskFail(task);
    }
  }

  @Override public void onTaskRunning(DownloadTask task) {
    Set<String> keys = keyMapping.get("onTaskRunning");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onTaskRunning(task);
      }
    } else {
      obj.onTaskRunning(task);
    }
  }

  @Override public void onTaskStop(DownloadTask task) {
    Set<String> keys = keyMapping.get("onTaskStop");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onTaskStop(task);
      }
    } else {
      obj.onTaskStop(task);
    }
  }

  @Override public void onTaskCancel(DownloadTask task) {
    Set<String> keys = keyMapping.get("onTaskCancel");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onTaskCancel(task);
      }
    } else {
      obj.onTaskCancel(task);
    }
  }

  @Override public void onTaskStart(DownloadTask task) {
    Set<String> keys = keyMapping.get("onTaskStart");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onTaskStart(task);
      }
    } else {
      obj.onTaskStart(task);
    }
  }

  @Override public void onTaskComplete(DownloadTask task) {
    Set<String> keys = keyMapping.get("onTaskComplete");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onTaskComplete(task);
      }
    } else {
      obj.onTaskComplete(task);
    }
  }

  /**
   * The object is cast directly, so registering anything other than a MainActivity throws
   * ClassCastException here.
   */
  @Override public void setListener(Object obj) {
    this.obj = (MainActivity)obj;
  }
}
