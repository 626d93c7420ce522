/*
 * Reads and writes the download settings as Gson JSON in download_config.json under the app's
 * files directory. loadConfig does the blocking read; LoadConfigTask runs it on a background
 * thread and hands the result to a ConfigCallback, while SaveConfigTask writes a config in the
 * background and then passes its ServiceCommand to a DownloadObserver. Each task drops its
 * callback references after delivering or on cancellation, so it delivers at most once.
 */
package app.downloader;

import android.content.Context;
import android.os.AsyncTask;

import app.downloader.command.ServiceCommand;

import com.code.app.downloader.model.DownloadConfig;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadConfigStore {
    /**
     * Shared stateless instance; the tasks call loadConfig through it.
     */
    public static final DownloadConfigStore INSTANCE = new DownloadConfigStore();

    public final java.io.File getConfigFile(Context context) {
        return new java.io.File(context.getFilesDir(), "download_config.json");
    }

    /**
     * Never returns null: a missing file, an unreadable or malformed file, or JSON that parses to
     * null all yield a fresh default DownloadConfig.
     */
    public final DownloadConfig loadConfig(java.io.File configFile) {
        DownloadConfig defaultConfig = new DownloadConfig();
        Gson gson = new Gson();
        FileReader fileReader = null;
        try {
            if (configFile.exists()) {
                fileReader = new FileReader(configFile);
                DownloadConfig downloadConfig = gson.fromJson(fileReader, DownloadConfig.class);
                if (downloadConfig != null) {
                    defaultConfig = downloadConfig;
                }
            }
        } catch (Throwable th) {
            am.a_2.d(th);
        } finally {
            // The reader is closed even when parsing failed, and a failing close does not replace
            // the loaded result.
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Throwable th2) {
                    am.a_2.d(th2);
                }
            }
        }
        return defaultConfig;
    }

    public static final class LoadConfigTask extends AsyncTask<File, Void, DownloadConfig> {
        public ConfigCallback callback;

        @Override
        public DownloadConfig doInBackground(File[] fileArr) {
            File[] fileArr2 = fileArr;
            Intrinsics.checkNotNullParameter(fileArr2, "configFile");
            // Only the first file of the varargs array is read.
            return DownloadConfigStore.INSTANCE.loadConfig(fileArr2[0]);
        }

        @Override
        public void onCancelled(DownloadConfig config) {
            // The no-argument onCancelled is called explicitly, and the callback is cleared so a
            // cancelled load never reaches it.
            onCancelled();
            this.callback = null;
        }

        public LoadConfigTask(ConfigCallback config) {
            this.callback = config;
        }

        @Override
        public void onPostExecute(DownloadConfig downloadConfig) {
            DownloadConfig downloadConfig2 = downloadConfig;
            // loadConfig never returns null, so this check holds for results from doInBackground.
            Intrinsics.checkNotNullParameter(downloadConfig2, "downloadConfig");
            ConfigCallback configCallback = this.callback;
            if (configCallback != null) {
                Intrinsics.checkNotNull(configCallback);
                configCallback.onLoaded(downloadConfig2);
            }
            // Cleared after delivery so the task holds no reference to the callback once finished.
            this.callback = null;
        }
    }

    public static final class SaveConfigTask extends AsyncTask<DownloadConfig, Void, DownloadConfig> {
        public DownloadObserver callback;
        public final Context context;
        /**
         * When callback is non-null this must be non-null too, or onPostExecute throws at its
         * check.
         */
        public ServiceCommand result;

        public SaveConfigTask(Context context, DownloadObserver builder, ServiceCommand result) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.callback = builder;
            this.result = result;
        }

        @Override
        public DownloadConfig doInBackground(DownloadConfig[] downloadConfigArr) {
            DownloadConfig[] downloadConfigArr2 = downloadConfigArr;
            Intrinsics.checkNotNullParameter(downloadConfigArr2, "downloadConfigs");
            DownloadConfig downloadConfig = downloadConfigArr2[0];
            Intrinsics.checkNotNullParameter(downloadConfig, "config");
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Gson gson = new Gson();
            // Same path that getConfigFile builds.
            java.io.File fileImpl = new java.io.File(context.getFilesDir(), "download_config.json");
            FileWriter fileWriter = null;
            try {
                // FileWriter truncates any existing file, so the JSON fully replaces the previous
                // config.
                fileWriter = new FileWriter(fileImpl);
                gson.toJson(downloadConfig, DownloadConfig.class, fileWriter);
            } catch (Throwable th) {
                am.a_2.d(th);
            } finally {
                // Flush and close each catch their own failure, so a failed flush still lets the
                // close run.
                if (fileWriter != null) {
                    try {
                        fileWriter.flush();
                    } catch (Throwable th2) {
                        am.a_2.d(th2);
                    }
                    try {
                        fileWriter.close();
                    } catch (Throwable th3) {
                        am.a_2.d(th3);
                    }
                }
            }
            // The config is returned whether or not the write succeeded, so onPostExecute runs the
            // same either way.
            return downloadConfig;
        }

        @Override
        public void onCancelled(DownloadConfig config) {
            onCancelled();
            this.callback = null;
            this.result = null;
        }

        @Override
        public void onPostExecute(DownloadConfig downloadConfig) {
            Intrinsics.checkNotNullParameter(downloadConfig, "config");
            DownloadObserver downloadObserver = this.callback;
            // The observer receives the stored ServiceCommand; with no observer nothing is passed
            // on.
            if (downloadObserver != null) {
                ServiceCommand handler = this.result;
                Intrinsics.checkNotNull(handler);
                downloadObserver.setDownloadHandler(handler);
            }
            this.callback = null;
            this.result = null;
        }
    }

    public interface ConfigCallback {
        void onLoaded(DownloadConfig config);
    }
}
