// Stand-in for FFmpegKit's asynchronous execute task (an .aar, not on the classpath here). It runs
// Debian's ffmpeg binary with exactly the task's arguments and no stdin, waits for it, records the
// return code and output (stdout and stderr together), logs them, then calls the task's callback.
package ffmpeg;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FFmpegTaskRunnable implements Runnable {
    public final FFmpegCommandTask task;

    public FFmpegTaskRunnable(FFmpegCommandTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        List<String> command = new ArrayList<>();
        command.add("/usr/bin/ffmpeg");
        command.addAll(Arrays.asList(task.arguments));
        try {
            Process process = new ProcessBuilder(command)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                    .redirectErrorStream(true)
                    .start();
            task.output = new String(process.getInputStream().readAllBytes());
            task.returnCode = process.waitFor();
        } catch (Exception e) {
            task.output = e.toString();
        }
        Log.d(task.logTag, "ffmpeg " + String.join(" ", task.arguments) + " -> " + task.returnCode + "\n" + task.output);
        task.completeCallback.apply(task);
    }
}
