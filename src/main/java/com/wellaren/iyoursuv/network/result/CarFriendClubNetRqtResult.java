/*
 * Car club response: a status code, the club list, the founders as user icons, a message string
 * and a Result. No field is annotated, so Gson maps each key to the field of the same name.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.CarFriendClubBean;
import com.wellaren.iyoursuv.model.bean.UserIconBean;

import java.util.List;

/**
 * 车友会
 */
public class CarFriendClubNetRqtResult extends BaseResult {


    /**
     * Primitive, so it is 0 when absent; the list fields and message are null in that case
     * instead.
     */
    private int status;

    private List<CarFriendClubBean> carClubs;

    private Result result;

    private List<UserIconBean> founders;

    private String message;

    public List<CarFriendClubBean> getCarClubs() {
        return carClubs;
    }

    public void setCarClubs(List<CarFriendClubBean> carClubs) {
        this.carClubs = carClubs;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public List<UserIconBean> getFounders() {
        return founders;
    }

    public void setFounders(List<UserIconBean> founders) {
        this.founders = founders;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
