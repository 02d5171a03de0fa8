package com.yausername.youtubedl_android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: youtubedl-android's com.yausername.youtubedl_android.YoutubeDLRequest (the addresses
 * and yt-dlp options of one run).
 */
public final class YoutubeDLRequest {
    private final List<String> urls;
    private final Map<String, List<String>> options = new LinkedHashMap<>();

    public YoutubeDLRequest(String url) {
        this.urls = Collections.singletonList(url);
    }

    public YoutubeDLRequest addOption(String option) {
        options.computeIfAbsent(option, key -> new ArrayList<>());
        return this;
    }

    public YoutubeDLRequest addOption(String option, String argument) {
        options.computeIfAbsent(option, key -> new ArrayList<>()).add(argument);
        return this;
    }

    public List<String> getUrls() {
        return urls;
    }

    public boolean hasOption(String option) {
        return options.containsKey(option);
    }

    /** The last argument given for option, or null. */
    public String getOption(String option) {
        List<String> arguments = options.get(option);
        return arguments == null || arguments.isEmpty() ? null : arguments.get(arguments.size() - 1);
    }
}
