/*
 * Shortens search-result text to a snippet near the earliest keyword match.
 */
package com.wellaren.iyoursuv.utils.search;

import java.util.List;

public class SearchUtil {

    public static final int LEFT_PAD_OFFSET = 5;
    public static final int DECSRIPTION_MAX_LEN = 200;

    public static String trimToKeywordContext(String content, List<String> keywords) {
        int serachIndex = content.length();
        for(int i = 0; i < keywords.size(); i++){
            int tempIndex = content.indexOf(keywords.get(i));
            if(tempIndex != -1){
                if(tempIndex < serachIndex)
                    serachIndex = tempIndex;
            }
        }
        // A first match at 20 gives "..." plus the text from 15 on; a match at 5 or earlier, or
        // none, keeps the start. An empty keyword matches at 0 and so prevents trimming.
        if(serachIndex != content.length() && serachIndex > 5){
            content = "..."+content.substring(serachIndex - LEFT_PAD_OFFSET, content.length());
        }
        // The cap of 200 also counts the added dots.
        if(content.length() > DECSRIPTION_MAX_LEN)
            content = content.substring(0, DECSRIPTION_MAX_LEN);
        return content;
    }

}
