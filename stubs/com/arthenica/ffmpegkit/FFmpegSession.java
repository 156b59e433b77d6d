// Stand-in for FFmpegKit's session class (FFmpegSession, an .aar, not on the classpath here): one
// FFmpeg run. It holds the arguments, the callback to call when the run ends, the log tag for its
// output, and, once AsyncFFmpegExecuteTask has run it, the return code and the output.
package com.arthenica.ffmpegkit;

public final class FFmpegSession {
    public final String[] arguments;
    public final FFmpegSessionCompleteCallback completeCallback;
    public final String logTag;
    // ffmpeg's exit status, 0 on success; -1 until the run has ended or when it could not start.
    public int returnCode = -1;
    public String output = "";

    public FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback, String logTag) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logTag = logTag;
    }
}
