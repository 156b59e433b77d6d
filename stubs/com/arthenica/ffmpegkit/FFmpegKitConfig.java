// Stand-in for FFmpegKit's FFmpegKitConfig (an .aar with native FFmpeg libraries, not on the
// classpath here). It holds what the editor reads before each run: whether the ffmpeg binary is
// there, where a run's output is logged, and the executor the runs are submitted to. The runs
// themselves go to Debian's ffmpeg binary (ffmpeg.FFmpegTaskRunnable).
package com.arthenica.ffmpegkit;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FFmpegKitConfig {
    // 1 when Debian's ffmpeg binary can be run, 0 when it is missing.
    public static final int a = new File("/usr/bin/ffmpeg").canExecute() ? 1 : 0;

    // Where each run's output goes: logged under this tag.
    public static final String i = "ffmpeg-kit";

    // One background thread: runs happen one after another in the order they were submitted.
    public static final ExecutorService f = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg");
        thread.setDaemon(true);
        return thread;
    });
}
