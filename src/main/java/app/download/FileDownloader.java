/*
 * Downloads a URL to a given file and reports to a DownloadListener. download builds the call
 * through Api and enqueues it. On a response, the nested callback starts a new thread that runs
 * writeToFile, so the body is read and written off the thread Retrofit delivers callbacks on. A
 * transport failure goes straight to onError. writeToFile calls onStart, copies the stream in 1 KB
 * chunks, reports percent progress when a content length is known, and calls onComplete. The path
 * string is only passed through to onComplete; the bytes go to the File argument.
 */
package app.download;

import app.config.Api;
import app.util2.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileDownloader {
    /**
     * Created lazily by getInstance; it holds no per-download state, so every download shares it.
     */
    public static FileDownloader instance;

    /**
     * Double-checked: the lock is taken only while the instance is still null, and the second
     * check stops two racing callers from both creating one.
     */
    public static FileDownloader getInstance() {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }

    public void download(final String url, final String path, final File file, final DownloadListener downloadListener) {
        LogUtils.logInfo("download...下载路径：url：" + url);
        LogUtils.logInfo("download...保存路径：path： " + path );
        // The call is only built here; enqueue runs it asynchronously, so download returns at
        // once.
        Call<ResponseBody> call = Api.getInstance().downloadFile(url);
        call.enqueue(new DownloadResponseCallback(this, path, file, downloadListener));
    }

    /**
     * Carries the downloader, path, file and listener from download to the worker thread that
     * writes the file.
     */
    static class DownloadResponseCallback implements Callback<ResponseBody> {
        private final FileDownloader fileDownloader;
        private final String path;
        private final File file;
        private final DownloadListener listener;

        public DownloadResponseCallback(FileDownloader fileDownloader, String path, File file, DownloadListener listener) {
            this.fileDownloader = fileDownloader;
            this.path = path;
            this.file = file;
            this.listener = listener;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
            DownloadWriteTask downloadThread = new DownloadWriteTask(this, response);
            Thread thread = new Thread(downloadThread);
            thread.start();
        }

        static class DownloadWriteTask implements Runnable {
            private final DownloadResponseCallback callback;
            private final Response<ResponseBody> response;

            public DownloadWriteTask(DownloadResponseCallback callback, Response<ResponseBody> response) {
                this.callback = callback;
                this.response = response;
            }

            @Override
            public void run() {
                // Every listener call made by writeToFile (onStart, onProgress, onComplete,
                // onError) therefore runs on this worker thread.
                callback.fileDownloader.writeToFile(response, callback.path, callback.file, callback.listener);
                LogUtils.logInfo("warm...download......writeFile2Disk..response:" + response);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Failures here never reach writeToFile, so the listener gets onError without a
            // preceding onStart.
            LogUtils.logInfo("warm...download......onFailure..t:" + t );
            listener.onError("error");
        }
    }


    public void writeToFile(Response<ResponseBody> response, String path, File file, DownloadListener listener) {
        // onStart fires before the body check, so a null body yields onStart followed by onError.
        listener.onStart();

        if (response.body() == null)
        {
            listener.onError("error");
            return;
        }

        InputStream is = response.body().byteStream();
        // contentLength is -1 when the length is unknown; the loop then skips progress reporting.
        long totalLength = response.body().contentLength();

        FileOutputStream fos = null;
        try {
            // Creates or truncates the target file; a missing parent directory raises
            // FileNotFoundException, caught below.
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            long currentLength = 0;
            int len = 0;
            // read may return fewer than 1024 bytes, so only len bytes are written and counted.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                currentLength += len;
                // With no known length, no progress is reported and completion waits for the end
                // of the stream.
                if (totalLength <= 0) {
                    continue;
                }
                // Multiplying before dividing keeps the integer percent exact up to truncation:
                // with totalLength 2048, 1024 bytes give 50 and 2047 bytes give 99. Long
                // arithmetic keeps currentLength * 100 from overflowing.
                int progress = (int) (currentLength * 100 / totalLength);
                listener.onProgress(progress);

                // When a content length is reported, completion is reported when the written bytes
                // reach it.
                if (progress == 100) {
                    listener.onComplete(path, file);
                }
            }
            // Unknown-length downloads complete here, once read has returned -1.
            if (totalLength <= 0) {
                listener.onComplete(path, file);
            }

        } catch (FileNotFoundException e) {
            listener.onError("error...");
            e.printStackTrace();
        } catch (IOException e) {
            listener.onError("error！");
            e.printStackTrace();
        } finally {
            // Both streams are closed whatever the outcome; failures while closing are only
            // printed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
