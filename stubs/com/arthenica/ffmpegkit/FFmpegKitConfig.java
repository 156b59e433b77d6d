// Stand-in for FFmpegKit's FFmpegKitConfig (an .aar with native FFmpeg libraries, not on the
// classpath here). It holds what the editor reads before each run: where a run's output is logged,
// and the executor the runs are submitted to. The runs themselves go to Debian's ffmpeg binary
// (AsyncFFmpegExecuteTask).
package com.arthenica.ffmpegkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * FFmpegKit's own pool runs sessions concurrently; here they queue.
 */
public final class FFmpegKitConfig {
    // Where each run's output goes: logged under this tag.
    public static final String logTag = "ffmpeg-kit";

    // One background thread: runs happen one after another in the order they were submitted.
    public static final ExecutorService asyncExecutorService = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg");
        thread.setDaemon(true);
        return thread;
    });
}
