// Stand-in for FFmpegKit's asynchronous execute task (AsyncFFmpegExecuteTask, an .aar, not on the
// classpath here). It runs Debian's ffmpeg binary with exactly the session's arguments and no stdin, waits for it, records the
// return code and output (stdout and stderr together), logs them, then calls the session's callback.
package com.arthenica.ffmpegkit;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AsyncFFmpegExecuteTask implements Runnable {
    public final FFmpegSession session;

    public AsyncFFmpegExecuteTask(FFmpegSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        List<String> command = new ArrayList<>();
        command.add("/usr/bin/ffmpeg");
        command.addAll(Arrays.asList(session.arguments));
        try {
            Process process = new ProcessBuilder(command)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                    .redirectErrorStream(true)
                    .start();
            session.output = new String(process.getInputStream().readAllBytes());
            session.returnCode = process.waitFor();
        } catch (Exception e) {
            session.output = e.toString();
        }
        Log.d(session.logTag, "ffmpeg " + String.join(" ", session.arguments) + " -> " + session.returnCode + "\n" + session.output);
        session.completeCallback.apply(session);
    }
}
