/*
 * Builds the fixed tag data for filtering cars. The result has two groups: a price group with five
 * tags and a car-class group. Each call creates new lists and beans. The price tags use ids 1 to 5
 * and the car-class tags use ids 6 to 29, so an id is unique across both groups.
 */
package com.wellaren.iyoursuv.utils.ext;

import com.wellaren.iyoursuv.model.bean.ScoreTagBean;
import com.wellaren.iyoursuv.model.bean.ScoreTagGroupBean;

import java.util.ArrayList;
import java.util.List;

public class PriceCarTagUtil {

    public static List<ScoreTagGroupBean> buildTagGroups() {
        List<ScoreTagGroupBean> tagGroupBeans = new ArrayList<>();
        ScoreTagGroupBean priceGroupBean;
        // The int is compared with 2.0, so the loop runs for i = 0 and i = 1. That is one price
        // group and one car-class group, in that order, and both get a name.
        for (int i = 0; i < 2.0; i++) {
            priceGroupBean = new ScoreTagGroupBean();
            if (i == 0) {
                priceGroupBean.setGroupName("按价格区间");
                priceGroupBean.setScoreTagBeanList(buildPriceTags());
            } else if (i == 1) {
                priceGroupBean.setGroupName("按车型级别");
                priceGroupBean.setScoreTagBeanList(buildCarTypeTags());
            }
            tagGroupBeans.add(priceGroupBean);
        }
        return tagGroupBeans;
    }

    public static List<ScoreTagBean> buildPriceTags() {
        ScoreTagBean tagBean = null;
        List<ScoreTagBean> scoreTagBeanList = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            tagBean = new ScoreTagBean();
            // Here the id and priceTagId are equal, 1 to 5, running from the lowest price band to
            // the highest.
            tagBean.setId(i);
            switch (i) {
                case 1:
                    tagBean.setPriceTagId(1);
                    tagBean.setTag("10万内");
                    break;
                case 2:
                    tagBean.setPriceTagId(2);
                    tagBean.setTag("10-15万");
                    break;
                case 3:
                    tagBean.setPriceTagId(3);
                    tagBean.setTag("15-20万");
                    break;
                case 4:
                    tagBean.setPriceTagId(4);
                    tagBean.setTag("20-30万");
                    break;
                case 5:
                    tagBean.setPriceTagId(5);
                    tagBean.setTag("30万以上");
                    break;
            }
            scoreTagBeanList.add(tagBean);
        }
        return scoreTagBeanList;
    }

    public static List<ScoreTagBean> buildCarTypeTags() {
        ScoreTagBean tagBean = null;
        List<ScoreTagBean> scoreTagBeanList = new ArrayList<>();
        // Produces 24 entries, ids 6 to 29. The real classes sit at 6–10, 14–18 and 22–26, each
        // block of five followed by three placeholders (11–13, 19–21, 27–29).
        for (int i = 6; i < 30; i++) {
            tagBean = new ScoreTagBean();
            tagBean.setId(i);
            switch (i) {
                case 6:
                    // carRankId does not follow the id. For example, id 22 maps to rank 7 and id
                    // 14 maps to rank 12. The 15 real tags use each rank from 2 to 16 once.
                    tagBean.setCarRankId(2);
                    tagBean.setTag("小型车");
                    break;
                case 7:
                    tagBean.setCarRankId(3);
                    tagBean.setTag("紧凑型车");
                    break;
                case 8:
                    tagBean.setCarRankId(4);
                    tagBean.setTag("中型车");
                    break;
                case 9:
                    tagBean.setCarRankId(5);
                    tagBean.setTag("中大型车");
                    break;
                case 10:
                    tagBean.setCarRankId(6);
                    tagBean.setTag("大型车");
                    break;
                case 14:
                    tagBean.setCarRankId(12);
                    tagBean.setTag("小型SUV");
                    break;
                case 15:
                    tagBean.setCarRankId(13);
                    tagBean.setTag("紧凑型SUV");
                    break;
                case 16:
                    tagBean.setCarRankId(14);
                    tagBean.setTag("中型SUV");
                    break;
                case 17:
                    tagBean.setCarRankId(15);
                    tagBean.setTag("中大型SUV");
                    break;
                case 18:
                    tagBean.setCarRankId(16);
                    tagBean.setTag("大型SUV");
                    break;
                case 22:
                    tagBean.setCarRankId(7);
                    tagBean.setTag("MPV");
                    break;
                case 23:
                    tagBean.setCarRankId(8);
                    tagBean.setTag("跑车");
                    break;
                case 24:
                    tagBean.setCarRankId(9);
                    tagBean.setTag("皮卡");
                    break;
                case 25:
                    tagBean.setCarRankId(10);
                    tagBean.setTag("微面");
                    break;
                case 26:
                    tagBean.setCarRankId(11);
                    tagBean.setTag("轻客");
                    break;
                default:
                    // Placeholder entries get only an id and the placeholder flag; they have no
                    // tag text and no rank.
                    tagBean.setPlaceHolder(true);
                    break;
            }

            scoreTagBeanList.add(tagBean);
        }
        return scoreTagBeanList;
    }

}
