// Stand-in for FFmpegKit's session callback: called on the FFmpeg thread once the run has ended.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
