/*
 * Holds nine push-encoder statistics, from video resolution and delay to frame rates, bitrates,
 * data count and dropped video and audio frames. Each is stored as a string behind a plain getter
 * and setter pair, on top of the response fields inherited from Entity.
 */
package cn.cyvovan.ycyhlive.bean;

/**
 * Values stay as strings, so any caller wanting numbers must parse them and handle null or
 * non-numeric text itself.
 */
public class AlivCliveEncoderMsgEntity extends Entity {
    /**
     * Every field starts null, so each getter returns null until its setter runs.
     */
    private String push_video_resolution;
    private String push_delay_duration;
    private String push_capture_fps;
    private String push_out_fps;
    private String push_encode_bitrate;
    private String push_output_bitrate;
    private String push_data_count;
    /**
     * Both discard counts are strings like the rest; setters accept any value, including empty.
     */
    private String push_video_frame_discard_cnt;
    private String push_audio_frame_discard_cnt;


    /**
     * Getters return the stored reference directly, with no formatting or defaults.
     */
    public String getPush_video_resolution() {
        return push_video_resolution;
    }

    public void setPush_video_resolution(String push_video_resolution) {
        this.push_video_resolution = push_video_resolution;
    }

    public String getPush_delay_duration() {
        return push_delay_duration;
    }

    public void setPush_delay_duration(String push_delay_duration) {
        this.push_delay_duration = push_delay_duration;
    }

    public String getPush_capture_fps() {
        return push_capture_fps;
    }

    public void setPush_capture_fps(String push_capture_fps) {
        this.push_capture_fps = push_capture_fps;
    }

    public String getPush_out_fps() {
        return push_out_fps;
    }

    public void setPush_out_fps(String push_out_fps) {
        this.push_out_fps = push_out_fps;
    }

    public String getPush_encode_bitrate() {
        return push_encode_bitrate;
    }

    public void setPush_encode_bitrate(String push_encode_bitrate) {
        this.push_encode_bitrate = push_encode_bitrate;
    }

    public String getPush_output_bitrate() {
        return push_output_bitrate;
    }

    public void setPush_output_bitrate(String push_output_bitrate) {
        this.push_output_bitrate = push_output_bitrate;
    }

    public String getPush_data_count() {
        return push_data_count;
    }

    public void setPush_data_count(String push_data_count) {
        this.push_data_count = push_data_count;
    }

    public String getPush_video_frame_discard_cnt() {
        return push_video_frame_discard_cnt;
    }

    public void setPush_video_frame_discard_cnt(String push_video_frame_discard_cnt) {
        this.push_video_frame_discard_cnt = push_video_frame_discard_cnt;
    }

    public String getPush_audio_frame_discard_cnt() {
        return push_audio_frame_discard_cnt;
    }

    public void setPush_audio_frame_discard_cnt(String push_audio_frame_discard_cnt) {
        this.push_audio_frame_discard_cnt = push_audio_frame_discard_cnt;
    }
}
