/*
 * Keeps one shared, ordered list of picked file paths. Pictures are toggled against a changeable
 * max count and videos against a fixed limit of one. A picture is refused when the first picked
 * path is a video, and a video is refused once anything is picked. A path counts as a video only
 * by its suffix, and its place in the list gives each file its pick number.
 */
package com.wellaren.iyoursuv.utils.videopicker.manager;

import com.wellaren.iyoursuv.utils.videopicker.data.MediaFile;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The files picked so far, in the order they were picked. A session holds either pictures (up
 * to the max count) or one video, never both. Tapping a picked file again unpicks it.
 */
public class SelectionManager {

    private static final int MAX_VIDEO_COUNT = 1;

    private static final String[] VIDEO_SUFFIXES = {
            ".mp4", ".3gp", ".3gpp", ".avi", ".mkv", ".mov", ".wmv", ".flv", ".webm", ".m4v", ".ts",
            ".mpg", ".mpeg"
    };

    /**
     * Volatile, so a thread that reads the field outside the lock below sees a fully built
     * instance.
     */
    private static volatile SelectionManager sInstance;

    private final ArrayList<String> selectPaths = new ArrayList<>();
    private int maxCount = 1;

    private SelectionManager() {
    }

    public static SelectionManager getInstance() {
        if (sInstance == null) {
            synchronized (SelectionManager.class) {
                if (sInstance == null) {
                    sInstance = new SelectionManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * A value of 0 or less lets no new picture be picked, while picked ones can still be unpicked
     * because toggle checks containment first.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Both getters hand out the stored list itself, so a caller's changes alter the selection
     * directly.
     */
    public ArrayList<String> getSelectPaths() {
        return selectPaths;
    }

    public ArrayList<String> getSelectedPaths() {
        return selectPaths;
    }

    /**
     * Picks or unpicks a picture. False, with nothing changed, when the max count or a video is
     * already picked.
     */
    public boolean addImageToSelectList(MediaFile mediaFile) {
        // Only the first path is compared, since this check and the one-video limit keep the list
        // from ever holding both kinds.
        if (!selectPaths.isEmpty() && !isSameMediaType(selectPaths.get(0), mediaFile.getPath())) {
            return false;
        }
        return toggle(mediaFile.getPath(), maxCount);
    }

    /**
     * Picks or unpicks a video. False, with nothing changed, when a file is already picked.
     */
    public boolean addVideoToSelectList(MediaFile mediaFile) {
        return toggle(mediaFile.getPath(), MAX_VIDEO_COUNT);
    }

    private boolean toggle(String path, int limit) {
        // Unpicking is checked before the limit so a full selection can still drop a file; remove
        // then returns true.
        if (selectPaths.contains(path)) {
            return selectPaths.remove(path);
        }
        if (selectPaths.size() >= limit) {
            return false;
        }
        return selectPaths.add(path);
    }

    public boolean isSelected(MediaFile mediaFile) {
        return selectPaths.contains(mediaFile.getPath());
    }

    /**
     * 1 for the first file picked, 2 for the second ...; 0 when the file is not picked.
     */
    public int getSelectionOrder(MediaFile mediaFile) {
        // indexOf gives -1 for a missing path, so adding 1 yields 0; with paths [a, b], b gives 2.
        return selectPaths.indexOf(mediaFile.getPath()) + 1;
    }

    public void removeAll() {
        selectPaths.clear();
    }

    /**
     * Told by the file name's suffix, ignoring case.
     */
    public boolean isVideo(String path) {
        return isVideoPath(path);
    }

    /**
     * True when both paths are videos or both are not.
     */
    public static boolean isSameMediaType(String path1, String path2) {
        return isVideoPath(path1) == isVideoPath(path2);
    }

    private static boolean isVideoPath(String path) {
        if (path == null) {
            return false;
        }
        // Locale.ROOT keeps lowercasing the same whatever the device language, so "CLIP.MP4" still
        // matches ".mp4".
        String lowerPath = path.toLowerCase(Locale.ROOT);
        for (String suffix : VIDEO_SUFFIXES) {
            if (lowerPath.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
