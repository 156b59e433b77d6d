// Stand-in for FFmpegKit's session class (an .aar, not on the classpath here): one FFmpeg run.
// It holds the arguments, the callback to call when the run ends, the log tag for its output,
// and, once FFmpegTaskRunnable has run it, the return code and the output.
package ffmpeg;

public final class FFmpegCommandTask {
    // Called on the FFmpeg thread once the run has ended.
    public interface CompleteCallback {
        void apply(FFmpegCommandTask task);
    }

    public final String[] arguments;
    public final CompleteCallback completeCallback;
    public final String logTag;
    // ffmpeg's exit status, 0 on success; -1 until the run has ended or when it could not start.
    public int returnCode = -1;
    public String output = "";

    public FFmpegCommandTask(String[] arguments, CompleteCallback completeCallback, String logTag) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logTag = logTag;
    }
}
