/*
 * Describes one ranking from real-world tests: its id, two names, image, introduction, display
 * sequence, test type id and the ranked items, all mapped by annotation from the response. It also
 * defines ten int codes, 1 to 10, for kinds of ranking, each labelled by a trailing comment.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarRealTestRankItemBean;

import java.util.List;

public class CarRealTestRankDetailResult {
    /**
     * carRankName and name come from separate keys, car_rank_name and name, and nothing here
     * relates them or fills one from the other.
     */
    @SerializedName("car_rank_name")
    public String carRankName;
    /**
     * id, sequence and testDriveTypeId are plain ints, so an absent key reads as 0; no RANK_ code
     * below uses 0, so a 0 type never equals any of them.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("image")
    public String image;
    @SerializedName("introduction")
    public String introduction;
    @SerializedName("list")
    public List<CarRealTestRankItemBean> list;
    @SerializedName("name")
    public String name;
    @SerializedName("sequence")
    public int sequence;
    @SerializedName("test_drive_type_id")
    public int testDriveTypeId;

    public String getCarRankName() {
        return carRankName;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<CarRealTestRankItemBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public int getSequence() {
        return sequence;
    }

    public int getTestDriveTypeId() {
        return testDriveTypeId;
    }

    public void setCarRankName(String carRankName) {
        this.carRankName = carRankName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setList(List<CarRealTestRankItemBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTestDriveTypeId(int testDriveTypeId) {
        this.testDriveTypeId = testDriveTypeId;
    }

    /**
     * The codes run consecutively from 1 to 10 with no gaps; a new one should take 11 so values
     * already stored or sent keep their meaning.
     */
    public static final int RANK_SPEED_UP = 1;             // 加速类
    public static final int RANK_BRAKING = 2;              // 制动类
    public static final int RANK_AROUND_PIE = 3;           // 环绕图
    public static final int RANK_TRUNK_SPACE = 4;          // 后备箱容量类
    public static final int RANK_OIL = 5;                  // 油耗类
    public static final int RANK_SOUND_INSULATION = 6;     // 隔音类
    public static final int RANK_CHASSIS = 7;              // 底盘类
    public static final int RANK_FILM_THICKNESS = 8;       // 膜厚
    public static final int RANK_JOINT = 9;                // 密封缝隙
    public static final int RANK_ENDURANCE = 10;           // 续航类
}
