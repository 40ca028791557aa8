/*
 * Maps numeric channel ids to a level from 0 to 9 by looking up their decimal text in
 * comma-separated list strings, then derives a premium flag from the level and a validity flag
 * from the raw id.
 */
package com.wellaren.iyoursuv.utils.app;

public class ChannelUtil {

    public static int getChannelLevel(int channel) {
        // A channel matches when its decimal text appears anywhere in the list string; for example
        // 1080 misses the first list and matches "1080, 1081", giving 8.
        if("1002, 1006".contains(String.valueOf(channel))) {
            return 9;
        }else if("1080, 1081".contains(String.valueOf(channel))) {
            return 8;
        }else if("1070, 1072, 1074, 1128, 1129, 1130, 1003, 1033, 1124, 1038, 1039, 1126, 1004, 1046, 1047, 1042, 1043, 1044"
                    .contains(String.valueOf(channel))) {
            return 7;
        }else if("322, 324, 326, 1060, 1061, 1062".contains(String.valueOf(channel))) {
            return 6;
        } else if("1007, 1009, 1010, 1012, 1013, 1051, 1052, 1054, 1055"
                .contains(String.valueOf(channel))) {
            return 5;
        } else if("".contains(String.valueOf(channel))) {
            return 4;
        } else if("".contains(String.valueOf(channel))) {
            return 3;
        } else if("".contains(String.valueOf(channel))) {
            return 2;
        } else if("".contains(String.valueOf(channel))) {
            return 1;
        } else {
            // Ids found in none of the lists get level 0.
            return 0;
        }
    }

    /**
     * Levels 5 to 9 count as premium; for example 1007 gives level 5, so it returns true.
     */
    public static boolean isPremiumChannel(int channel) {
        int channelLevel = getChannelLevel(channel);
        return channelLevel == 5 ||
                channelLevel == 6 ||
                channelLevel == 7 ||
                channelLevel == 8 ||
                channelLevel == 9;
    }

    public static String getApkDownloadUrl() {
        return "http://img.example/apk/app_200.apk";
    }

    public static boolean isValidChannel(int channelId) {
        // For example 1001 and 322 are valid, while 500 and 1000 are not.
        return channelId > 1000 || channelId == 322 || channelId == 324 || channelId == 326;
    }
}
