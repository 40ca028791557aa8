/*
 * Wraps a single CarModelScoreBean, held in the public field score and exposed through a getter
 * and setter.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;

public class CarScoreDetailResult {

    public CarModelScoreBean score;

    public CarModelScoreBean getScore() {
        return score;
    }

    public void setScore(CarModelScoreBean score) {
        this.score = score;
    }
}
