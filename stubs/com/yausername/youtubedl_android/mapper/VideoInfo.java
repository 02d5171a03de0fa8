package com.yausername.youtubedl_android.mapper;

/**
 * Stand-in: youtubedl-android's com.yausername.youtubedl_android.mapper.VideoInfo (the fields of
 * yt-dlp's info that the code reads).
 */
public final class VideoInfo {
    private final String title;
    private final String uploader;
    private final int duration;
    private final String thumbnail;
    private final String extractorKey;

    /**
     * Keeps five info fields, fixed here; the library's VideoInfo holds many more, filled from
     * yt-dlp's JSON.
     */
    public VideoInfo(String title, String uploader, int duration, String thumbnail, String extractorKey) {
        this.title = title;
        this.uploader = uploader;
        this.duration = duration;
        this.thumbnail = thumbnail;
        this.extractorKey = extractorKey;
    }

    public String getTitle() {
        return title;
    }

    public String getUploader() {
        return uploader;
    }

    public int getDuration() {
        return duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getExtractorKey() {
        return extractorKey;
    }
}
