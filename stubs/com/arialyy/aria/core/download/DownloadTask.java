// Stand-in for the Aria download library's DownloadTask: fetches one URL to a file with OkHttp and reports progress on the main thread.
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One running download. Reports start, then running whenever the whole percent changes (only when
 * the size is known), then complete or fail; every report is posted to the main thread.
 */
public class DownloadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String mUrl, mPath;
    private final AbsNormalEntity mEntity;
    private volatile long mFileSize, mCurrentProgress;

    DownloadTask(String url, String path) {
        mUrl = url;
        mPath = path;
        mEntity = new AbsNormalEntity(new File(path).getName()) {};
    }

    /** The url. */
    public String getKey() {
        return mUrl;
    }

    public AbsNormalEntity getDownloadEntity() {
        return mEntity;
    }

    public String getDownloadPath() {
        return mPath;
    }

    /** Bytes in all: 0 before the reply, -1 if the server does not say. */
    public long getFileSize() {
        return mFileSize;
    }

    /** Bytes written so far. */
    public long getCurrentProgress() {
        return mCurrentProgress;
    }

    void start(AbsSchedulerListener<DownloadTask, ?> listener) {
        MAIN.post(() -> listener.onTaskStart(this));
        CLIENT.newCall(new Request.Builder().url(mUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onTaskFail(DownloadTask.this));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    mFileSize = body.contentLength();
                    File file = new File(mPath);
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long percent = -1;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            mCurrentProgress += n;
                            if (mFileSize > 0 && mCurrentProgress * 100 / mFileSize != percent) {
                                percent = mCurrentProgress * 100 / mFileSize;
                                MAIN.post(() -> listener.onTaskRunning(DownloadTask.this));
                            }
                        }
                    }
                } catch (IOException e) {
                    MAIN.post(() -> listener.onTaskFail(DownloadTask.this));
                    return;
                }
                MAIN.post(() -> listener.onTaskComplete(DownloadTask.this));
            }
        });
    }
}
